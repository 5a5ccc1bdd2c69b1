/*
 * Loads the next page of albums while the album grid scrolls. On each scroll event it stops if the
 * fragment reports the last page, or if the adapter already holds totalCount items. Otherwise it
 * asks the fragment for more once the focused child's adapter position plus the visible child
 * count reaches the layout manager's item count.
 */
package app.music.album.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.music.morealbums.adapter.AlbumAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumScrollListener extends RecyclerView.OnScrollListener {
    public final MusicMoreAlbumFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public AlbumScrollListener(MusicMoreAlbumFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (!this.fragment.isLastPage) {
            long totalCount = this.fragment.totalCount;
            AlbumAdapter adapter = this.fragment.adapter;
            Integer num;
            if (adapter == null) {
                num = null;
            } else {
                num = adapter.getItemCount();
            }
            // Throws if the fragment's adapter is still null when a scroll event arrives.
            Intrinsics.checkNotNull(num);
            if (totalCount <= num.intValue()) {
                return;
            }
            RecyclerView.LayoutManager manager = this.layoutManager;
            Intrinsics.checkNotNull(manager);
            int y1 = manager.getChildCount();
            int y2 = this.layoutManager.getItemCount();
            View maxReviewPosition = this.layoutManager.getFocusedChild();
            // Example: focused position 17 plus 10 visible children gives 27, which is at least 25
            // items, so the next page is requested. With no focused child, nothing loads.
            if (maxReviewPosition != null && recyclerView.getChildAdapterPosition(maxReviewPosition) + y1 >= y2) {
                this.fragment.loadAlbums(false);
            }
        }
    }
}
