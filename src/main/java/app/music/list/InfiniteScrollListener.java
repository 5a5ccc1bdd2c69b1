/*
 * Asks the fragment for another page when a downward scroll brings the list to its last item. On
 * each downward scroll it checks three things in turn: whether pagination is done, how retryCount
 * compares with the adapter's item count, and whether the visible window reaches the end. A load
 * through loadContentByType(null) starts only if none of these checks returns early.
 */
package app.music.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.music.player.mylist.MylistAdapter;

import kotlin.jvm.internal.Intrinsics;

// Loads the next page once the list is scrolled down to its last item.
public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final MusicMiddleFragment fragment;

    public InfiniteScrollListener(MusicMiddleFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Scrolls with dy of zero or less, such as upward scrolls, never trigger a load.
        if (dy > 0) {
            MusicMiddleFragment fragment = this.fragment;
            if (fragment.isPaginationDone) {
                return;
            }
            int retryCount = fragment.retryCount;
            MylistAdapter myListAdapter = fragment.myListAdapter;
            if (myListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myListAdapter");
                throw null;
            } else if (retryCount <= myListAdapter.getItemCount()) {
                return;
            } else {
                LinearLayoutManager layoutManager2 = layoutManager;
                // For example, with 8 children shown from first position 12 out of 20 items, 8 +
                // 12 = 20 reaches the end and a load starts; from position 11 the sum is 19 and
                // nothing happens.
                if (layoutManager2.getChildCount() + layoutManager2.findFirstVisibleItemPosition() >= layoutManager2.getItemCount()) {
                    fragment.loadContentByType(null);
                }
            }
        }
    }
}
