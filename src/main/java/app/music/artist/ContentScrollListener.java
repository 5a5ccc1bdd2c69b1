package app.music.artist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.music.artist.adapter.MusicContentAdapterV2;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ArtistBinding;

import com.fennolin.torletra.ui.music.artist.view_model.MusicArtistViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles scroll events for the music content recycler view.
 *
 * - Triggers loading more content when scrolled near bottom
 * - Checks network availability before loading
 * - Does nothing while the first load flag is set
 * - Hides the content loader before requesting the next page
 *
 * @param fragment Parent fragment for network and data access
 * @param layoutManager Layout manager for scroll position calculations
 */
public final class ContentScrollListener extends RecyclerView.OnScrollListener {

    public final MusicArtistFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        MusicArtistFragment musicArtistFragment = fragment;
        if (musicArtistFragment.isFirstLoad) {
            return;
        }
        // recentMusicTimestamp is the count to reach: with 25 and 25 items in recentAdapter,
        // paging stops.
        long itemCount = musicArtistFragment.recentMusicTimestamp;
        MusicArtistFragment owner = fragment;
        MusicContentAdapterV2 musicContentAdapterV2 = owner.recentAdapter;
        Integer adapterCount = musicContentAdapterV2 == null ? null : Integer.valueOf(musicContentAdapterV2.getItemCount());
        // Throws if recentAdapter is null; it must be set before the first scroll past the
        // first-load flag.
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
        // Example: first position 6 plus 4 children is 10, with 10 items, so it loads; 9 returns.
        // NO_POSITION (-1) also returns.
        if (recyclerView.getChildAdapterPosition(view) + childCount < totalItemCount) {
            return;
        }
        if (ViewUtils.isNetworkAvailable(owner.requireContext())) {
            MusicArtistFragment target = fragment;
            // No page is requested until ArtistStateObserver has stored a personDetail.
            if (target.personDetail == null) {
                return;
            }
            ArtistBinding binding = target.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.loaderMusicArtist.setVisibility(View.GONE);
            MusicArtistViewModel viewModel = target.getViewModel();
            // Next offset is albumsPage + pageSize, e.g. 20 + 10 = 30.
            viewModel.getRecentMusic(viewModel.albumsPage + viewModel.pageSize);
        }
    }

    public ContentScrollListener(MusicArtistFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }
}
