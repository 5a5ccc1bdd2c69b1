/*
 * Holds typed references to a detail panel: a header, an icon, four bold text lines and two
 * dividers. Two extra fields expose views that are already held under other names, so callers can
 * use either name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class DetailPanelBinding {
        /**
         * The same views under the names their callers use.
         */
        public final ConstraintLayout scheduleLayout;
        /**
         * The object here is always the same as iconImage.
         */
        public final AppCompatImageView playIcon;


    public final ConstraintLayout rootLayout;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView iconImage;

    public final CustomTextViewBold firstText;

    public final CustomTextViewBold secondText;

    public final CustomTextViewBold thirdText;

    public final CustomTextViewBold fourthText;

    public final View firstDivider;

    public final View secondDivider;

    /**
     * The four CustomTextViewBold arguments fill firstText to fourthText in the order given, and
     * the two View arguments fill firstDivider then secondDivider.
     */
    public DetailPanelBinding(
            ConstraintLayout rootView,
            ConstraintLayout rootLayout,
            ConstraintLayout headerLayout,
            AppCompatImageView iconImage,
            LinearLayout itemsContainer,
            CustomTextViewBold firstText,
            CustomTextViewBold secondText,
            CustomTextViewBold thirdText,
            CustomTextViewBold fourthText,
            View firstDivider,
            View secondDivider
    ) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        // scheduleLayout and playIcon receive the same objects as rootLayout and iconImage. A
        // change made through either name affects one and the same view.
        this.scheduleLayout = rootLayout;
        this.playIcon = iconImage;
    }

}
