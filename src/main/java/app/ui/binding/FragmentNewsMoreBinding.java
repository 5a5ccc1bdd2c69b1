/*
 * Holds the more-news page's views: a loader, a vertical grid of items and a text view. The root
 * is kept private behind getRoot, and the constructor stores its five arguments unchanged.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Views of fragment_news_more. The root is also the container (clNewsMoreContainer).
 */
public final class FragmentNewsMoreBinding {

    /**
     * Private, so getRoot is the only way to reach it from outside.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNewsMoreContainer;

    @NonNull
    public final LottieAnimationView loaderMoreNews;

    /**
     * A leanback VerticalGridView moves focus between items with the D-pad. It shows nothing until
     * the caller sets an adapter.
     */
    @NonNull
    public final VerticalGridView rvMoreNews;

    @NonNull
    public final CustomTextViewRegular txtMoreList;

    public FragmentNewsMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNewsMoreContainer,
            @NonNull LottieAnimationView loaderMoreNews, @NonNull VerticalGridView rvMoreNews,
            @NonNull CustomTextViewRegular txtMoreList) {
        this.rootView = rootView;
        this.clNewsMoreContainer = clNewsMoreContainer;
        this.loaderMoreNews = loaderMoreNews;
        this.rvMoreNews = rvMoreNews;
        this.txtMoreList = txtMoreList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
