/*
 * Moves the focus highlight between filter option cards and records the focused one in the
 * adapter's focusedHolder. On gaining focus the previously recorded card, if it is a different
 * one, is unhighlighted. On losing focus this card is unhighlighted and the record is cleared.
 * Only the highlight changes, and the background and text color set by FilterClickListener are
 * left as they are.
 */
package app.listing.adapter;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FilterFocusListener implements View.OnFocusChangeListener {
    public final FilterAdapter adapter;
    public final FilterAdapter.FilterHolder holder;

    public FilterFocusListener(FilterAdapter filterAdapter, FilterAdapter.FilterHolder filterHolder) {
        this.adapter = filterAdapter;
        this.holder = filterHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        FilterAdapter.FilterHolder filterHolder = holder;
        // z is true when the card gains focus.
        if (z) {

            if (adapter.focusedHolder != null && !Intrinsics.areEqual(adapter.focusedHolder, holder)) {
                FilterAdapter.FilterHolder holder1 = adapter.focusedHolder;
                Intrinsics.checkNotNull(holder1);
                ViewUtils.unhighlight(holder1.getCard());
            }
            ViewUtils.highlight(holder.getCard());

        } else {

            ViewUtils.unhighlight(holder.getCard());


            filterHolder = null;
        }
        adapter.focusedHolder = filterHolder;
    }
}
