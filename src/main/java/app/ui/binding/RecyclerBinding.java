package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

public final class RecyclerBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView lottieAnimationView;
    public final RecyclerView appsRv;
    public final CustomTextViewRegular txtTitle;

    /**
     * All four arguments differ in type, so order mistakes fail to compile. appsRv is a
     * RecyclerView, unlike the grid views in the other list bindings.
     */
    public RecyclerBinding(
            ConstraintLayout root,
            LottieAnimationView lottieAnimationView,
            RecyclerView appsRv,
            CustomTextViewRegular txtTitle
    ) {
        this.root = root;
        this.lottieAnimationView = lottieAnimationView;
        this.appsRv = appsRv;
        this.txtTitle = txtTitle;
    }
}
