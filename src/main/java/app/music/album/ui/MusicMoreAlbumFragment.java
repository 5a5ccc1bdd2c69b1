/*
 * Shows a five-column grid of albums for one content item and album, loaded page by page from a
 * view model. onCreateView inflates the layout and builds the binding. onViewCreated configures
 * the grid, attaches the scroll listener and starts the first load, and onViewReady subscribes an
 * observer to the view model's results. loadAlbums(true) resets paging and installs a fresh
 * adapter, while later calls request the next offset. isLastPage, totalCount and adapter are
 * shared with AlbumScrollListener.
 */
package app.music.album.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.data.model.others.music.AlbumContent;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.more_album.view_model.MusicMoreAlbumViewModel;

import app.ui.binding.GridLoadingBinding;
import app.music.list.MusicMiddleFragment;
import app.music.morealbum.listener.AlbumClickListener;
import app.store.more.fetch.ViewUtils;
import ui.music.morealbums.adapter.AlbumAdapter;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class MusicMoreAlbumFragment extends HiltBaseFragment implements AlbumClickListener {
    /**
     * Adapter position that FocusRowRunnable moves focus to.
     */
    public static final int FIRST_POSITION = 0;
    public AlbumAdapter adapter;
    public long albumId;
    /**
     * Shown as the screen title and passed to each new adapter; starts empty.
     */
    public String albumTitle = "";
    public GridLoadingBinding binding;
    public long contentId;
    /**
     * Forwarded unchanged in the bundle when an album is clicked.
     */
    public String contentType = "";
    /**
     * Read by AlbumScrollListener to stop requesting pages.
     */
    public boolean isLastPage;
    /**
     * Paging stops once the adapter holds at least this many items.
     */
    public long totalCount;
    /**
     * Resolved on first access and scoped to this fragment's own ViewModelStore through
     * OwnerProvider and ViewModelStoreProvider.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MusicMoreAlbumViewModel.class), new ViewModelStoreProvider(new OwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);

    public final MusicMoreAlbumViewModel getViewModel() {
        return (MusicMoreAlbumViewModel) this.viewModel.getValue();
    }

    /**
     * Does nothing without a network. With first true, it resets currentPage to 0, creates an
     * empty adapter and requests offset 0. Otherwise it requests currentPage plus pageSize.
     */
    public final void loadAlbums(boolean first) {
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            if (first) {
                getViewModel().currentPage = 0;
                this.adapter = new AlbumAdapter(this.albumId, this.albumTitle, new ArrayList(), this);
                GridLoadingBinding gridLoadingBinding = this.binding;
                if (gridLoadingBinding != null) {
                    // The fresh adapter replaces any earlier one before the first request goes
                    // out.
                    gridLoadingBinding.gridView.setAdapter(this.adapter);
                    getViewModel().getMoreAlbums(this.contentId, this.albumId, 0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MusicMoreAlbumViewModel model = getViewModel();
            long contentId = this.contentId;
            long albumId = this.albumId;
            int currentPage = model.currentPage;
            // Example: with currentPage 20 and pageSize 20 the third argument is 40. This method
            // does not update currentPage itself.
            model.getMoreAlbums(contentId, albumId, model.pageSize + currentPage);
        }
    }

    /**
     * Inflates the layout and binds three required views by ID. The first missing view ends in a
     * NullPointerException naming its resource. The title gets a top margin before the root layout
     * is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_music_more_album, container, false);
        // i tracks the ID being looked up so the error below names the missing view.
        i = R.id.loader;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.loader);
        if (lottieAnimationView != null) {
            i = R.id.rvMoreAlbumMusic;
            VerticalGridView verticalGridView = (VerticalGridView) inflate.findViewById(R.id.rvMoreAlbumMusic);
            if (verticalGridView != null) {
                i = R.id.txtMoreAlbumMusic;
                CustomTextViewBold customTextViewBold = (CustomTextViewBold) inflate.findViewById(R.id.txtMoreAlbumMusic);
                if (customTextViewBold != null) {
                    GridLoadingBinding newBinding = new GridLoadingBinding((ConstraintLayout) inflate, lottieAnimationView, verticalGridView, customTextViewBold);
                    Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(inflater, container, false)");
                    this.binding = newBinding;
                    if (newBinding != null) {
                        CustomTextViewBold customTextViewBold2 = newBinding.titleText;
                        Intrinsics.checkNotNullExpressionValue(customTextViewBold2, "binding.txtMoreAlbumMusic");
                        setTopMargin(customTextViewBold2);
                        GridLoadingBinding gridLoadingBinding = this.binding;
                        if (gridLoadingBinding != null) {
                            ConstraintLayout constraintLayout = gridLoadingBinding.rootLayout;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                            return constraintLayout;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requests focus on the grid, shows albumTitle, sets five columns, attaches the scroll
     * listener and then starts the first load. The listener receives the grid's layout manager as
     * read at this point.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GridLoadingBinding gridLoadingBinding = this.binding;
        if (gridLoadingBinding != null) {
            VerticalGridView verticalGridView = gridLoadingBinding.gridView;
            Intrinsics.checkNotNullExpressionValue(verticalGridView, "binding.rvMoreAlbumMusic");
            requestFocusOn(verticalGridView);
            GridLoadingBinding gridLoadingBinding2 = this.binding;
            if (gridLoadingBinding2 != null) {
                gridLoadingBinding2.titleText.setText(this.albumTitle);
                GridLoadingBinding gridLoadingBinding3 = this.binding;
                if (gridLoadingBinding3 != null) {
                    RecyclerView.LayoutManager layoutManager = gridLoadingBinding3.gridView.getLayoutManager();
                    GridLoadingBinding gridLoadingBinding4 = this.binding;
                    if (gridLoadingBinding4 != null) {
                        gridLoadingBinding4.gridView.setNumColumns(5);
                        GridLoadingBinding gridLoadingBinding5 = this.binding;
                        if (gridLoadingBinding5 != null) {
                            // Added before loadAlbums(true) installs the adapter, which
                            // AlbumScrollListener needs to be non-null.
                            gridLoadingBinding5.gridView.addOnScrollListener(new AlbumScrollListener(this, layoutManager));
                            loadAlbums(true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewReady() {
        // Page results reach AlbumObserver, tied to getViewLifecycleOwner().
        getViewModel().moreAlbums.observe(getViewLifecycleOwner(), new AlbumObserver(this));
    }

    /**
     * Builds the bundle from the album's own id rather than the id argument, adds contentType, and
     * shows MusicMiddleFragment in homeFragmentContainer via hideAndAdd. An album with a null id
     * does nothing, and a null album throws.
     */
    @Override
    public void onAlbumClick(long id, String albumTitle, AlbumContent album) {
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNull(album);
        Number albumContentId = album.getId();
        if (albumContentId != null) {
            bundle.putLong("contentId", albumContentId.longValue());
            bundle.putString("contentType", this.contentType);
            hideAndAdd(MusicMiddleFragment.newInstance(bundle), R.id.homeFragmentContainer);
        }
    }
}
