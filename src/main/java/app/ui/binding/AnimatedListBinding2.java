/*
 * Holds direct references to one screen's views so callers reach them without repeated lookups: a
 * root and inner layout, an image, a Lottie animation, a leanback vertical grid and a
 * RecyclerView.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedListBinding2 {
    public final ConstraintLayout rootView;

    public final ConstraintLayout container;

    public final AppCompatImageView image;

    public final LottieAnimationView animation;

    public final VerticalGridView gridView;

    public final RecyclerView recyclerView;

    /**
     * The second root layout argument is not stored. Every other reference is stored exactly as
     * given, with no lookup or null check, so a null argument leaves that field null.
     */
    public AnimatedListBinding2(ConstraintLayout rootView, ConstraintLayout root,
            ConstraintLayout container, AppCompatImageView image, LottieAnimationView animation,
            VerticalGridView gridView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.animation = animation;
        this.gridView = gridView;
        this.recyclerView = recyclerView;
    }
}
