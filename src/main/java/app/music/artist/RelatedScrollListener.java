package app.music.artist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.music.artist.adapter.MusicContentAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.ArtistBinding;

import com.fennolin.torletra.ui.music.artist.view_model.MusicArtistViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles scroll events for related content recycler view.
 *
 * - Loads more related content when scrolled near bottom
 * - Checks network availability before loading
 * - Compares the expected total with the adapter's item count for pagination
 * - Hides the related content loader before requesting the next page
 *
 * @param fragment Parent fragment for network and data access
 * @param layoutManager Layout manager for scroll calculations
 */
public final class RelatedScrollListener extends RecyclerView.OnScrollListener {

    public final MusicArtistFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Returning here skips the adapter check while isRefreshing is set.
        if (fragment.isRefreshing) {
            return;
        }
        long itemCount = fragment.playbackPosition;
        MusicArtistFragment musicArtistFragment = fragment;
        MusicContentAdapter musicContentAdapter = musicArtistFragment.artistAdapter;
        Integer adapterCount = musicContentAdapter == null ? null : Integer.valueOf(musicContentAdapter.getItemCount());
        // Throws if artistAdapter is null; it must be set before scrolling starts.
        Intrinsics.checkNotNull(adapterCount);
        // playbackPosition is the count to reach: with 30 and 30 adapter items, paging stops.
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
        // Example: first position 5 plus 5 children is 10, with 10 items, so it loads; 9 returns.
        // NO_POSITION (-1) also returns.
        if (recyclerView.getChildAdapterPosition(view) + childCount < totalItemCount) {
            return;
        }
        if (ViewUtils.isNetworkAvailable(fragment.requireContext())) {
            MusicArtistFragment owner = fragment;
            // personDetail is set by the first Success in ArtistStateObserver. Before that, no
            // page is requested and the loader is untouched.
            if (owner.personDetail == null) {
                return;
            }
            ArtistBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.loaderMusicArtist.setVisibility(View.GONE);
            MusicArtistViewModel viewModel = owner.getViewModel();
            // Next offset is contentsPage + pageSize, e.g. 10 + 10 = 20.
            viewModel.getContentsByPerson(viewModel.contentsPage + viewModel.pageSize, false);
        }
    }

    public RelatedScrollListener(MusicArtistFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }
}
