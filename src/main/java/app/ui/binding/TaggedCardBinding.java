/*
 * Holds a card view, a frame layout and a logo image as final fields set by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class TaggedCardBinding {

    public final CardView cvRoot;
    public final FrameLayout flRoot;
    public final AppCompatImageView imgLogo;

    public TaggedCardBinding(
            FrameLayout root,
            ConstraintLayout clRoot,
            CardView cvRoot,
            FrameLayout flRoot,
            AppCompatImageView imgLogo,
            CustomTextViewMedium txtTitle
    ) {
        this.cvRoot = cvRoot;
        // flRoot is filled from the fourth argument, not from root, though both are FrameLayout.
        // Passing them swapped compiles but binds the other frame.
        this.flRoot = flRoot;
        this.imgLogo = imgLogo;
    }
}
