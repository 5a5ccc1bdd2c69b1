/*
 * Selects a filter option on click. It focuses the card, removes the white background and dark
 * text from the previously selected card, applies them to this one, reports the bind-time
 * position, and records this holder as selectedHolder.
 */
package app.listing.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter.FilterHolder holder;
    public final FilterAdapter adapter;
    public final int position;

    public FilterClickListener(FilterAdapter.FilterHolder filterHolder, FilterAdapter filterAdapter, int i) {
        this.holder = filterHolder;
        this.adapter = filterAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {

        // If the card was not already focused, requesting focus runs FilterFocusListener, so the
        // clicked card also takes the focus highlight.
        holder.getCard().requestFocus();
        if (adapter.selectedHolder != null && adapter.selectedHolder != holder) {
            // A ColorDrawable with color 0 is fully transparent, so the old card is left with no
            // visible background.
            adapter.selectedHolder.getCard().setBackground(new ColorDrawable(0));
            adapter.selectedHolder.getText().setTextColor(adapter.context.getResources().getColor(R.color.black_gray_500, null));
        }
        // Clicking the card that is already selected skips the restyling and only reports the
        // position again.
        if (adapter.selectedHolder == null || adapter.selectedHolder != holder) {
            holder.getCard().setBackground(adapter.context.getResources().getDrawable(R.drawable.curve6_white, null));
            holder.getText().setTextColor(adapter.context.getResources().getColor(R.color.blue_gray_900, null));
        }
        adapter.listener.onPosition(position);
        adapter.selectedHolder = holder;

    }
}
