/*
 * Keeps a content layout, a frame and an image view, chosen from a larger set of constructor
 * arguments.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class ImageFrameBinding {
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;

    public ImageFrameBinding( FrameLayout frameLayout,  ConstraintLayout constraintLayout, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CustomTextViewRegular customTextViewRegular) {
        contentLayout = constraintLayout;
        // frameLayout comes from the second FrameLayout argument, and imageView from the first of
        // the two image arguments.
        this.frameLayout = frameLayout2;
        imageView = appCompatImageView;
    }

}
