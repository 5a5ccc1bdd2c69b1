/*
 * Requests the next page of the user's lists as the list recycler scrolls down. It checks the
 * activity's loading flag, compares playlistCount with the adapter's item count, and uses the
 * given layout manager to tell when the last item is on screen.
 */
package app.music.player.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import app.music.player.mylist.MylistAdapter;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final MusicPlayerActivity activity;
    public final LinearLayoutManager layoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Loads the next page once a downward scroll reaches the end of the list.
        if (dy > 0) {
            if (activity.isLoading) {
                return;
            }
            int totalCount = activity.playlistCount;
            MylistAdapter adapter = activity.myListAdapter;
            // Stops once the adapter holds playlistCount items or more. If myListAdapter is null,
            // this line throws.
            if (totalCount <= adapter.getItemCount()) {
                return;
            }
            int childCount = layoutManager.getChildCount();
            int itemCount = layoutManager.getItemCount();
            // Example: the first visible position is 8, 5 children are laid out and there are 13
            // items, so 8 + 5 >= 13 and loadMoreMyList runs.
            if (layoutManager.findFirstVisibleItemPosition() + childCount >= itemCount) {
                activity.loadMoreMyList(null);
            }
        }
    }

    public LoadMoreScrollListener(MusicPlayerActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }
}
