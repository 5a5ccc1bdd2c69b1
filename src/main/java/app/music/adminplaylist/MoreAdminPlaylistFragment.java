/*
 * Shows admin playlists in a five-column grid, loads them page by page through
 * MusicMoreAdminPlaylistViewModel, and opens MusicMiddleFragment when one is selected.
 * onCreateView must build the binding before onViewCreated uses it; onViewCreated then focuses the
 * grid, sets the title, attaches a PaginationScrollListener and starts the first load. Results
 * reach the fragment through an AdminPlaylistObserver registered in onViewReady. The title,
 * entityId and contentId fields feed the adapter and every request, so they must be set before the
 * view is created. The view model comes from a lazy delegate scoped to this fragment's own
 * ViewModelStore.
 */
package app.music.adminplaylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.more_admin_playlists.MusicMoreAdminPlaylistViewModel;

import app.ui.binding.VerticalGridBinding;
import app.store.more.fetch.ViewUtils;
import app.music.list.MusicMiddleFragment;
import app.music.section.callback.AdminPlaylistListener;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class MoreAdminPlaylistFragment extends BaseHiltFragment implements AdminPlaylistListener {
    /**
     * Page offset for the first request; a fresh load also writes it into the view model's
     * currentPage.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Created on the first getViewModel call; StoreProducer wrapping OwnerProducer makes the store
     * this fragment's, so the view model is tied to the fragment rather than the activity.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MusicMoreAdminPlaylistViewModel.class), new StoreProducer(new OwnerProducer(this)), this::getDefaultViewModelCreationExtras, null);

    public String title = "";
    public boolean isLoaded;
    /**
     * Assigned in onCreateView and null before that, so onViewCreated and loadPlaylists must run
     * after it.
     */
    public VerticalGridBinding binding;
    /**
     * Replaced with a new empty adapter on every first load.
     */
    public AdminPlaylistAdapter adapter;
    public long entityId;
    public long offsetTime;
    public long contentId;

    public final MusicMoreAdminPlaylistViewModel getViewModel() {
        return (MusicMoreAdminPlaylistViewModel) viewModel$delegate.getValue();
    }

    /**
     * With isFirstLoad true, paging is reset and a new empty adapter is attached before offset 0
     * is requested; with false, the next page is requested.
     */
    public final void loadPlaylists(boolean isFirstLoad) {
        // Without a network nothing is requested, and on a first load no adapter is attached to
        // the grid.
        if (!ViewUtils.isNetworkAvailable(getActivity()))
            return;
        if (isFirstLoad) {
            getViewModel().currentPage = INITIAL_INDEX;
            adapter = new AdminPlaylistAdapter(entityId, title, new ArrayList<>(), this);
            binding.gridView.setAdapter(adapter);
            getViewModel().getMorePlaylists(contentId, entityId, INITIAL_INDEX);
        } else {
            MusicMoreAdminPlaylistViewModel vModel = getViewModel();
            // The next offset is currentPage plus pageSize, so 40 + 20 requests 60; this method
            // does not change currentPage itself.
            vModel.getMorePlaylists(contentId, entityId, vModel.currentPage + vModel.pageSize);
        }
    }

    @Override
    public void onViewReady() {
        // Tied to the view's lifecycle owner, so updates stop when the fragment's view is
        // destroyed.
        getViewModel().morePlaylists.observe(getViewLifecycleOwner(),
                new AdminPlaylistObserver(this)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_music_more_admin_playlist, container, false);
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first missing view; for example, the grid's ID when the loader exists but the grid does
        // not.
        int missingId = R.id.loader;
        LottieAnimationView loader = (LottieAnimationView) view.findViewById(R.id.loader);
        if (loader != null) {
            missingId = R.id.rvMoreAdminPlaylistsMusic;
            VerticalGridView gridView = (VerticalGridView) view.findViewById(R.id.rvMoreAdminPlaylistsMusic);
            if (gridView != null) {
                missingId = R.id.txtMoreAdminPlaylistsMusic;
                CustomTextViewBold titleText = (CustomTextViewBold) view.findViewById(R.id.txtMoreAdminPlaylistsMusic);
                if (titleText != null) {
                    // The root is cast to ConstraintLayout, so the layout's root view must be one.
                    binding = new VerticalGridBinding((ConstraintLayout) view, loader, gridView, titleText);
                    setTopMargin(binding.titleText);
                    return binding.rootLayout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        requestFocusOn(binding.gridView);
        binding.titleText.setText(title);

        // The layout manager is read before the column count is set and is handed to the scroll
        // listener.
        RecyclerView.LayoutManager layoutManager = binding.gridView.getLayoutManager();
        binding.gridView.setNumColumns(5);

        binding.gridView.addOnScrollListener(new PaginationScrollListener(this,layoutManager));
        // Loading starts only after the scroll listener is attached.
        loadPlaylists(true);
    }

    /**
     * Only playlistContent is used: the id, name and isPlayList arguments play no part, and
     * typeIsPlaylist is always true.
     */
    @Override
    public void onPlaylistSelected(long id, String name, AdminPlaylistContent playlistContent, boolean isPlayList) {
        Bundle bundle = new Bundle();
        // A null playlistContent does nothing.
        if (playlistContent!=null){

            Long id1 = playlistContent.getId();
            // Throws if the playlist has no id, before any navigation happens.
            Intrinsics.checkNotNull(id1);
            bundle.putLong("contentId", id1);
            bundle.putString("contentType", playlistContent.getEntityType());
            bundle.putBoolean("typeIsPlaylist", true);
            hideAndAdd(MusicMiddleFragment.newInstance(bundle), R.id.homeFragmentContainer);

        }
    }

    // Supplies the fragment itself as the owner of the view model store.
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProducer(Fragment fragment) {
            // Arity 0 for the Kotlin Lambda base, matching Function0.
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    // Resolves the view model store from the owner given by the wrapped producer.
    public static final class StoreProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public StoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            // Throws if the owner returns a null store.
            Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
            return store;
        }
    }
}
