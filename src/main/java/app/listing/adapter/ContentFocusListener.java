/*
 * Keeps the highlight and scale on the search result card that has focus. It shares the adapter's
 * viewHolder field with ContentClickListener, so clicks and focus changes agree on which card is
 * marked. Gaining focus reverts the recorded card if it is a different one and then marks this
 * card. Losing focus reverts this card and sets the record to null.
 */
package app.listing.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.BaseContent;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFocusListener implements View.OnFocusChangeListener {
    public final SearchResultAdapter adapter;
    public final SearchResultAdapter.SearchResultViewHolder holder;
    public final BaseContent item;

    public ContentFocusListener(SearchResultAdapter searchResultAdapter, SearchResultAdapter.SearchResultViewHolder searchResultViewHolder, BaseContent baseContent) {
        this.adapter = searchResultAdapter;
        this.holder = searchResultViewHolder;
        this.item = baseContent;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SearchResultAdapter.SearchResultViewHolder searchResultViewHolder = null;
        if (hasFocus) {

            // If this card is already recorded it is not reverted first, so highlight and scaleUp
            // simply run on it again.
            if (adapter.viewHolder != null && !Intrinsics.areEqual(adapter.viewHolder, holder)) {
                SearchResultAdapter.SearchResultViewHolder holder1 = adapter.viewHolder;
                Intrinsics.checkNotNull(holder1);
                ViewUtils.unhighlight(holder1.container);
                ViewUtils.scaleDown(holder1.container);
            }
            ViewUtils.highlight(holder.container);
            ViewUtils.scaleUp(holder.container);
            adapter.viewHolder = holder;
        } else {
            ViewUtils.unhighlight(holder.container);
            ViewUtils.scaleDown(holder.container);
            adapter.viewHolder = searchResultViewHolder;

        }
    }
}
