/*
 * Keeps the root layout, a CustomValraNixButton, four item layouts and four images of a menu,
 * taken by position from sixteen constructor arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomValraNixButton;

public final class ValraNixMenuBinding {
    public final ConstraintLayout rootLayout;
    /** btnKidsChooseScreenTime */
    public final CustomValraNixButton button;
    public final ConstraintLayout firstItemLayout;
    public final ConstraintLayout secondItemLayout;
    public final ConstraintLayout thirdItemLayout;
    public final ConstraintLayout fourthItemLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final AppCompatImageView fourthImage;

    /**
     * The item layouts start at constraintLayout3; constraintLayout7 is not kept. The
     * CustomValraNixButton, the CardView and the four plain Views are accepted but not stored.
     */
    public ValraNixMenuBinding( ConstraintLayout constraintLayout, CustomValraNixButton imgValraNixContentMovie, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, View view, View view2, View view3, View view4) {
        rootLayout = constraintLayout;
        // The second argument, imgValraNixContentMovie, is the CustomValraNixButton kept in
        // button; it is the only argument between the root and the item layouts.
        button = imgValraNixContentMovie;
        // The four item layouts map in order: constraintLayout3 becomes firstItemLayout, and so on
        // through constraintLayout6 as fourthItemLayout.
        firstItemLayout = constraintLayout3;
        secondItemLayout = constraintLayout4;
        thirdItemLayout = constraintLayout5;
        fourthItemLayout = constraintLayout6;
        // The images map the same way, appCompatImageView to firstImage up to appCompatImageView4
        // to fourthImage, so an item layout and an image with the same ordinal came from matching
        // argument positions.
        firstImage = appCompatImageView;
        secondImage = appCompatImageView2;
        thirdImage = appCompatImageView3;
        fourthImage = appCompatImageView4;
    }

}
