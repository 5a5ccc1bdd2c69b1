/*
 * Holds references to the views of a subtitle settings screen, with a ScrollView as its root.
 * Nothing here inflates or looks views up. A caller builds the instance through the constructor,
 * and every field then keeps the same view for the instance's life.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Views of fragment_setting_subtitle: the three font sizes and the four colour styles.
 */
public final class FragmentSubtitleSettingBinding {
    /**
     * The root is a ScrollView, unlike the ConstraintLayout roots of the store and invoice
     * bindings.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final LinearLayout llBgBlack;
    @NonNull
    public final LinearLayout llBgBlue;
    @NonNull
    public final LinearLayout llBgGray;
    @NonNull
    public final LinearLayout llStyleDef;
    @NonNull
    public final CustomTextViewMedium tvBgBlack;
    @NonNull
    public final CustomTextViewMedium tvBgBlue;
    @NonNull
    public final CustomTextViewMedium tvBgGray;
    @NonNull
    public final CustomTextViewRegular tvDisplayStyle;
    @NonNull
    public final CustomTextViewRegular tvFontSize;
    @NonNull
    public final CustomTextViewMedium tvLargeSize;
    @NonNull
    public final CustomTextViewMedium tvMediumSize;
    @NonNull
    public final CustomTextViewMedium tvSmallSize;
    @NonNull
    public final CustomTextViewMedium tvStyleDef;

    /**
     * Each argument is stored in the field of the same name without any check, and the NonNull
     * marks are not enforced at run time, so a null passed here is kept. Many parameters share a
     * type, so swapping two, such as tvSmallSize and tvLargeSize, still compiles and silently
     * binds the wrong view.
     */
    public FragmentSubtitleSettingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llBgBlack,
            @NonNull LinearLayout llBgBlue, @NonNull LinearLayout llBgGray, @NonNull LinearLayout llStyleDef,
            @NonNull CustomTextViewMedium tvBgBlack, @NonNull CustomTextViewMedium tvBgBlue,
            @NonNull CustomTextViewMedium tvBgGray, @NonNull CustomTextViewRegular tvDisplayStyle,
            @NonNull CustomTextViewRegular tvFontSize, @NonNull CustomTextViewMedium tvLargeSize,
            @NonNull CustomTextViewMedium tvMediumSize, @NonNull CustomTextViewMedium tvSmallSize,
            @NonNull CustomTextViewMedium tvStyleDef) {
        // Only references are stored, so the fields and the caller share the same view objects.
        this.rootView = rootView;
        this.llBgBlack = llBgBlack;
        this.llBgBlue = llBgBlue;
        this.llBgGray = llBgGray;
        this.llStyleDef = llStyleDef;
        this.tvBgBlack = tvBgBlack;
        this.tvBgBlue = tvBgBlue;
        this.tvBgGray = tvBgGray;
        this.tvDisplayStyle = tvDisplayStyle;
        this.tvFontSize = tvFontSize;
        this.tvLargeSize = tvLargeSize;
        this.tvMediumSize = tvMediumSize;
        this.tvSmallSize = tvSmallSize;
        this.tvStyleDef = tvStyleDef;
    }
}
