/*
 * Fragment that shows bookmarked movies and series in two one-row horizontal grids: one for the
 * watch-later list and one for favourites. onCreateView inflates the layout and binds its views.
 * onViewCreated sets up both grids and subscribes to MyListHeaderModel events on RxBus.
 * onViewReady, when a network is available, gives each grid a fresh adapter and observes the view
 * model's result for that list. Selecting an item opens MovieDetailFragment in
 * homeFragmentContainer. All subscriptions are held in one set that is disposed when the view and
 * the fragment are destroyed.
 */
package app.mylist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.data.model.others.movie.VideoEntity;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBookmarkedViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.home.carousel.MyListBookmarkedMovieAdapter;
import app.mylist.events.MyListHeaderModel;
import app.movie.callback.VideoListener;
import app.movie.detail.ui.MovieDetailFragment;
import app.di.BackPressable;
import app.di.RxBus;
import app.ui.binding.HorizontalLottieBinding;
import app.store.more.fetch.ViewUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MyListMovieBookmarkedFragment extends HiltMovieBaseFragment implements VideoListener, BackPressable {
    public static final int DEFAULT_PAGE = 0;
    public HorizontalLottieBinding binding;
    /**
     * Created on the first getValue call. It uses the ViewModelStore that StoreProvider obtains
     * from this fragment through OwnerProvider, together with this fragment's default creation
     * extras.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyListMovieBookmarkedViewModel.class), new StoreProvider(new OwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
    /**
     * Set to true in onViewReady just before the favourites request is made.
     */
    public boolean favoriteLoaded;
    public MyListBookmarkedMovieAdapter favoriteAdapter;
    /**
     * Size passed with both bookmark requests in onViewReady.
     */
    public final int pageSize = 50;
    /**
     * Every subscription made in this fragment must go into this set, because onDestroyView and
     * onDestroy release only what is in it.
     */
    public final HashSet<Disposable> subscriptions = new HashSet<>();
    /**
     * Set to true in onViewReady just before the watch-later request is made.
     */
    public boolean watchLaterLoaded;
    public MyListBookmarkedMovieAdapter watchLaterAdapter;

    /**
     * Disposes anything still in subscriptions when the fragment itself is destroyed, in addition
     * to the release done in onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewUtils.disposeAll(this.subscriptions);
    }

    /**
     * Disposes and then clears the set. The RxBus subscription made in onViewCreated ends with the
     * view, and a recreated view starts with an empty set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtils.disposeAll(this.subscriptions);
        this.subscriptions.clear();
    }

    /**
     * Inflates the layout without attaching it, then looks up each required view in a fixed order.
     * missingId always holds the id of the view being looked up, so the exception at the end names
     * the first view that is absent. For example, if rvMyListMovieBookmarkedFavorite is missing,
     * every earlier lookup succeeds, missingId holds that id, and its resource name goes into the
     * NullPointerException message.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_my_list_movie_bookmarked, viewGroup, false);
        int missingId = R.id.llMyListBookmarkedFavorite;
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.llMyListBookmarkedFavorite);
        if (linearLayout != null) {
            missingId = R.id.llMyListBookmarkedWatchLater;
            LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.llMyListBookmarkedWatchLater);
            if (linearLayout2 != null) {
                missingId = R.id.llMyListMovieBookmarkedNoData;
                LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.llMyListMovieBookmarkedNoData);
                if (linearLayout3 != null) {
                    missingId = R.id.loaderMyListMovieBookmarked;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.loaderMyListMovieBookmarked);
                    if (lottieAnimationView != null) {
                        missingId = R.id.rvMyListMovieBookmarkedFavorite;
                        HorizontalGridView horizontalGridView = (HorizontalGridView) inflate.findViewById(R.id.rvMyListMovieBookmarkedFavorite);
                        if (horizontalGridView != null) {
                            missingId = R.id.rvMyListMovieBookmarkedWatchLater;
                            HorizontalGridView horizontalGridView2 = (HorizontalGridView) inflate.findViewById(R.id.rvMyListMovieBookmarkedWatchLater);
                            if (horizontalGridView2 != null) {
                                missingId = R.id.txtMyListMovieBookmarkedFavoriteTitle;
                                CustomTextViewRegular customTextViewRegular = (CustomTextViewRegular) inflate.findViewById(R.id.txtMyListMovieBookmarkedFavoriteTitle);
                                if (customTextViewRegular != null) {
                                    missingId = R.id.txtMyListMovieBookmarkedWatchLaterTitle;
                                    CustomTextViewRegular customTextViewRegular2 = (CustomTextViewRegular) inflate.findViewById(R.id.txtMyListMovieBookmarkedWatchLaterTitle);
                                    if (customTextViewRegular2 != null) {
                                        // All eight views were found. They are wrapped, with the
                                        // root ConstraintLayout, in the one binding that every
                                        // other method reads.
                                        HorizontalLottieBinding horizontalLottieBinding = new HorizontalLottieBinding((ConstraintLayout) inflate, linearLayout, linearLayout2, linearLayout3, lottieAnimationView, horizontalGridView, horizontalGridView2, customTextViewRegular, customTextViewRegular2);
                                        Intrinsics.checkNotNullExpressionValue(horizontalLottieBinding, "inflate(inflater, container, false)");
                                        this.binding = horizontalLottieBinding;
                                        // The binding was assigned on the line above, so this
                                        // branch always returns the root layout.
                                        if (horizontalLottieBinding != null) {
                                            return horizontalLottieBinding.rootLayout;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Always answers false to BackPressable's canGoBack.
     */
    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Sets both grids to a single row with the same row height. It then subscribes a
     * MyListDownloadObserver to MyListHeaderModel events and keeps that subscription for later
     * disposal.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HorizontalLottieBinding horizontalLottieBinding = this.binding;
        if (horizontalLottieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        horizontalLottieBinding.secondGrid.setRowHeight(-2);
        HorizontalLottieBinding horizontalLottieBinding2 = this.binding;
        if (horizontalLottieBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        horizontalLottieBinding2.secondGrid.setNumRows(1);
        HorizontalLottieBinding horizontalLottieBinding3 = this.binding;
        if (horizontalLottieBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        horizontalLottieBinding3.firstGrid.setRowHeight(-2);
        HorizontalLottieBinding horizontalLottieBinding4 = this.binding;
        if (horizontalLottieBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        horizontalLottieBinding4.firstGrid.setNumRows(1);
        // Stored in subscriptions so onDestroyView can release it. Each call to onViewCreated adds
        // one subscription, and onDestroyView empties the set.
        this.subscriptions.add(RxBus.INSTANCE.subscribe(MyListHeaderModel.class, new MyListDownloadObserver(this)));
    }

    /**
     * Runs two independent loads, each behind its own network check: watch later first, then
     * favourites. Each load sets its loaded flag, builds an adapter over an empty list with this
     * fragment as its VideoListener, and attaches it to its grid. It then observes the view
     * model's LiveData for that list name with the view's lifecycle owner, so updates stop when
     * the view is destroyed. Without a network, neither grid gets an adapter and both flags keep
     * their previous values.
     */
    @Override
    public void onViewReady() {
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            this.watchLaterLoaded = true;
            // Both lists ask for series and movie content; only the list name passed to the
            // request differs.
            List<String> contentTypes = CollectionsKt.listOf(new String[]{"series-content", "movie-content"});
            MyListBookmarkedMovieAdapter adapter = new MyListBookmarkedMovieAdapter(new ArrayList(), this);
            this.watchLaterAdapter = adapter;
            HorizontalLottieBinding horizontalLottieBinding = this.binding;
            if (horizontalLottieBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // secondGrid holds the watch-later items and firstGrid the favourites.
            horizontalLottieBinding.secondGrid.setAdapter(adapter);
            ((MyListMovieBookmarkedViewModel) this.viewModel.getValue()).getBookmarkedMovies(contentTypes, "see-later", this.pageSize, 0).observe(getViewLifecycleOwner(), new MovieBookmarkObserver(this));
        }
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            this.favoriteLoaded = true;
            List<String> contentTypes2 = CollectionsKt.listOf(new String[]{"series-content", "movie-content"});
            MyListBookmarkedMovieAdapter adapter2 = new MyListBookmarkedMovieAdapter(new ArrayList(), this);
            this.favoriteAdapter = adapter2;
            HorizontalLottieBinding horizontalLottieBinding2 = this.binding;
            if (horizontalLottieBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            horizontalLottieBinding2.firstGrid.setAdapter(adapter2);
            ((MyListMovieBookmarkedViewModel) this.viewModel.getValue()).getBookmarkedMovies(contentTypes2, "favorite", this.pageSize, 0).observe(getViewLifecycleOwner(), new MyListStateObserver(this));
        }
    }

    /**
     * Ignores a null selection. Otherwise the content and its id must both be non-null, or
     * checkNotNull throws. The id passes through a Bundle before it is set on MovieDetailFragment,
     * which hideAndAdd then places in homeFragmentContainer.
     */
    @Override
    public void onVideoSelected(VideoEntity videoEntity) {
        if (videoEntity != null) {
            Bundle bundle = new Bundle();
            VideoContent content = videoEntity.getContent();
            Intrinsics.checkNotNull(content);
            Long id = content.getId();
            Intrinsics.checkNotNull(id);
            bundle.putLong("contentId", id);
            MovieDetailFragment movieDetailFragment = new MovieDetailFragment();
            Bundle bundle2 = new Bundle();
            // The id is set on the field directly, and the Bundle given to setArguments stays
            // empty. The default 0 never applies because the key was just put.
            movieDetailFragment.contentId = bundle.getLong("contentId", 0);
            movieDetailFragment.setArguments(bundle2);
            hideAndAdd(movieDetailFragment, R.id.homeFragmentContainer);
        }
    }
}
