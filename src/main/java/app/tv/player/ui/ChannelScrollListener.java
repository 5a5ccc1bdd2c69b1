/*
 * Loads further channel EPG pages as the user scrolls the player's channel list. Each scroll
 * callback returns early while the activity has a pending state, or when its pending timestamp
 * does not exceed the adapter's item count. Otherwise it checks whether the focused row has
 * reached the end of the list, and with a network connection it advances the activity's page and
 * asks for the next load.
 */
package app.tv.player.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelScrollListener extends RecyclerView.OnScrollListener {
    public final TvPlayerActivity activity;
    public final RecyclerView.LayoutManager layoutManager;

    public ChannelScrollListener(TvPlayerActivity activity, RecyclerView.LayoutManager layoutManager) {
        super();
        this.activity = activity;
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (activity.pendingState) {
            return;
        }
        long pendingTimestamp = activity.pendingTimestamp;
        ChannelListAdapter epgMediaAdapter = activity.adapter;
        Integer itemCount = null;
        if (epgMediaAdapter != null) {
            itemCount = epgMediaAdapter.getItemCount();
        }
        // The adapter must be set before scrolling; a null adapter leaves itemCount null and this
        // check throws.
        Intrinsics.checkNotNull(itemCount);
        if (pendingTimestamp <= itemCount.intValue()) {
            return;
        }
        Intrinsics.checkNotNull(layoutManager);
        // Example: focused row at position 40, 10 rows attached and 50 items in total gives 40 +
        // 10 >= 50, so the next page is requested; with no focused child nothing is loaded.
        int visibleCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        View anchorView = layoutManager.getFocusedChild();
        // request the next page once the end of the list is reached; offline, loadChannelEpg
        // requests nothing, so page is not advanced either
        if (anchorView != null && recyclerView.getChildAdapterPosition(anchorView) + visibleCount >= totalCount
                && ViewUtils.isNetworkAvailable(activity)) {
            TvPlayerActivity tvPlayerActivity = activity;
            // page is an offset growing by 50 per request (0, 50, 100, ...); DrawerStateListener
            // sets it back to 0 when the drawer closes.
            tvPlayerActivity.page += 50;
            tvPlayerActivity.loadChannelEpg(true);
        }
    }
}
