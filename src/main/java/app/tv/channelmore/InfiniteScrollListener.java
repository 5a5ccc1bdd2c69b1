package app.tv.channelmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.store.more.fetch.ViewUtils;

import java.util.Objects;

// loads the next page of channels when the end of the grid is reached
public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final ChannelMoreFragment fragment;
    public final RecyclerView.LayoutManager layoutManager;

    public InfiniteScrollListener(ChannelMoreFragment fragment, RecyclerView.LayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ChannelMoreFragment fragment = this.fragment;
        // Paging stops for good once reachedEnd is set.
        if (fragment.reachedEnd)
            return;

        // No more loads run once the adapter holds at least totalCount channels. Throws if no
        // adapter has been created yet.
        if (fragment.totalCount <= Objects.requireNonNull(fragment.adapter).getItemCount()) {
            return;
        }

        int visibleItemCount = Objects.requireNonNull(layoutManager).getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        View lastVisibleItem = layoutManager.getFocusedChild();

        if (lastVisibleItem != null) {
            int position = recyclerView.getChildAdapterPosition(lastVisibleItem);

            // Only request the next page once the previous one has arrived in the adapter. Offline,
            // loadChannels requests nothing, so offset is not advanced either.
            if (position + visibleItemCount >= totalItemCount && fragment.offset + 50 <= totalItemCount
                    && ViewUtils.isNetworkAvailable(fragment.getActivity())) {
                ChannelMoreFragment fragment1 = this.fragment;

                // The step of 50 matches the page size that loadChannels requests. Successive
                // loads use offsets 0, 50, 100 and so on.
                fragment1.offset += 50;
                fragment1.loadChannels(false);
            }
        }
    }
}
