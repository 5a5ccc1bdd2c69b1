/*
 * Requests the next page of albums once the album list is scrolled to its end. Each scroll event
 * checks the owning fragment's loading flag and expected total against its album adapter and the
 * layout manager's visible window. Only then, and only with a network connection, does it show the
 * loader and ask the view model for the next offset.
 */
package app.music.artist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.music.artist.adapter.AlbumAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ArtistBinding;

import com.fennolin.torletra.ui.music.artist.view_model.MusicArtistViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles scroll events for the albums recycler view.
 *
 * Triggers loading more albums when user scrolls near the end of the list
 * and network is available.
 *
 * @property fragment Parent fragment for state access
 * @property layoutManager Layout manager for calculating scroll position
 */
public final class AlbumScrollListener extends RecyclerView.OnScrollListener {

    public final MusicArtistFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Scroll events are ignored while the fragment's loading flag is set.
        if (fragment.isLoading) {
            return;
        }
        // This holds the expected album total, so a total of 20 with 20 adapter items returns here
        // and ends paging.
        long itemCount = fragment.contentId;
        MusicArtistFragment musicArtistFragment = fragment;
        AlbumAdapter albumAdapter = musicArtistFragment.mostFavoriteAdapter;
        Integer adapterCount = albumAdapter == null ? null : Integer.valueOf(albumAdapter.getItemCount());
        // This throws when the album adapter has not been set yet.
        Intrinsics.checkNotNull(adapterCount);
        if (itemCount <= adapterCount.intValue()) {
            return;
        }
        Intrinsics.checkNotNull(layoutManager);
        RecyclerView.LayoutManager manager = layoutManager;
        int childCount = manager.getChildCount();
        int totalItemCount = manager.getItemCount();
        View childToScroll = manager.getChildAt(0);
        if (childToScroll == null) {
            return;
        }
        View view = childToScroll;
        // With the first visible child at position 16, 4 children laid out and 20 items, 16 + 4 is
        // not below 20, so loading continues.
        if (recyclerView.getChildAdapterPosition(view) + childCount < totalItemCount) {
            return;
        }
        if (ViewUtils.isNetworkAvailable(fragment.requireContext())) {
            MusicArtistFragment owner = fragment;
            ArtistBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.loaderMusicArtist.setVisibility(View.VISIBLE);
            MusicArtistViewModel viewModel = owner.getViewModel();
            // The offset is the current album page plus the page size.
            viewModel.getAlbums(viewModel.albumsPage + viewModel.pageSize, false);
        }
    }

    public AlbumScrollListener(MusicArtistFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }
}
