/*
 * Keeps the root layout, a Lottie animation and a RecyclerView, each stored exactly as passed.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieListBinding2 {
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView lottieAnimationView;
    public final RecyclerView recyclerView;

    public LottieListBinding2( ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, RecyclerView recyclerView) {
        // All three arguments are stored in order, with no lookup or check.
        rootLayout = constraintLayout;
        this.lottieAnimationView = lottieAnimationView;
        this.recyclerView = recyclerView;
    }

}
