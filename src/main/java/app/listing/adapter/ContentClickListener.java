/*
 * Handles a click on a search result card. It moves the highlight and scale from the card recorded
 * in the adapter's viewHolder onto this one, reports the bind-time position, and then records this
 * holder.
 */
package app.listing.adapter;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContentClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final SearchResultAdapter.SearchResultViewHolder holder;
    public final int position;

    public ContentClickListener(SearchResultAdapter searchResultAdapter, SearchResultAdapter.SearchResultViewHolder searchResultViewHolder, int i) {
        this.adapter = searchResultAdapter;
        this.holder = searchResultViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {

        // Clicking the card that is already recorded skips both the revert and the marking, so it
        // is neither scaled down nor scaled up again, and only the position is reported.
        if (adapter.viewHolder != null && !Intrinsics.areEqual(adapter.viewHolder, holder)) {
            SearchResultAdapter.SearchResultViewHolder searchResultViewHolder = adapter.viewHolder;
            Intrinsics.checkNotNull(searchResultViewHolder);
            ViewUtils.unhighlight(searchResultViewHolder.container);
            ViewUtils.scaleDown(searchResultViewHolder.container);
        }
        if (adapter.viewHolder == null || !Intrinsics.areEqual(adapter.viewHolder, holder)) {
            ViewUtils.highlight(holder.container);
            ViewUtils.scaleUp(holder.container);

        }
        // The position is reported before viewHolder is updated, so code run by the callback still
        // sees the previous record.
        adapter.itemClickListener.onPosition(position);
        adapter.viewHolder = holder;
    }
}
