/*
 * Asks the fragment to load the next page of admin playlists as the list scrolls, reading paging
 * state from the fragment it belongs to.
 */
package app.music.adminplaylist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final MoreAdminPlaylistFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public PaginationScrollListener(MoreAdminPlaylistFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    // Requests the next page when the end of the list is reached
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Nothing is requested once the fragment marks its playlists as loaded, or while its
        // offset does not exceed the adapter's item count.
        if (fragment.isLoaded) return;

        long offset = fragment.offsetTime;
        AdminPlaylistAdapter adapter = fragment.adapter;
        if (offset <= (adapter == null ? null : adapter.getItemCount())) return;

        int firstVisibleItemPosition = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        View lastVisiblePlaylistView = layoutManager.getFocusedChild();
        // Loads more when the focused child's adapter position plus the number of attached
        // children reaches the total. With 20 items and 6 children, focus at position 14 gives 14
        // + 6 = 20 and triggers a load.
        if (lastVisiblePlaylistView != null && recyclerView.getChildAdapterPosition(lastVisiblePlaylistView) + firstVisibleItemPosition >= totalItemCount) {
            fragment.loadPlaylists(false);
        }
    }

}
