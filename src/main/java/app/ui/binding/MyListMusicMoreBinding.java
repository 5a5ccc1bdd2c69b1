/*
 * Holds the My list music More page's root, loader, grid and title as final fields set by the
 * constructor. The root is private and read only through getRoot.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Views of fragment_my_list_music_more. The root is also the container (clMyListMusicMoreContainer).
 */
public final class MyListMusicMoreBinding {

    /**
     * Private, unlike the other fields. The constructor stores rootView and
     * clMyListMusicMoreContainer from separate arguments and does not check that they are one
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMyListMusicMoreContainer;

    @NonNull
    public final LottieAnimationView loaderMyListMusicMore;

    @NonNull
    public final VerticalGridView rvMyListMusicMore;

    @NonNull
    public final CustomTextViewRegular txtMyListMusicMoreTitle;

    public MyListMusicMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMyListMusicMoreContainer,
            @NonNull LottieAnimationView loaderMyListMusicMore, @NonNull VerticalGridView rvMyListMusicMore,
            @NonNull CustomTextViewRegular txtMyListMusicMoreTitle) {
        this.rootView = rootView;
        this.clMyListMusicMoreContainer = clMyListMusicMoreContainer;
        this.loaderMyListMusicMore = loaderMyListMusicMore;
        this.rvMyListMusicMore = rvMyListMusicMore;
        this.txtMyListMusicMoreTitle = txtMyListMusicMoreTitle;
    }

    /**
     * Returns the private root passed as the constructor's first argument.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
