package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieGridBinding4 {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageView;
    public final LottieAnimationView lottieAnimationView;
    public final VerticalGridView gridView;

    /**
     * Only the first ConstraintLayout is kept, as rootLayout. The second and third are accepted
     * and dropped.
     */
    public LottieGridBinding4( ConstraintLayout constraintLayout,  ConstraintLayout constraintLayout2,  ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView, LottieAnimationView lottieAnimationView, VerticalGridView verticalGridView) {
        rootLayout = constraintLayout;
        imageView = appCompatImageView;
        this.lottieAnimationView = lottieAnimationView;
        gridView = verticalGridView;
    }

}
