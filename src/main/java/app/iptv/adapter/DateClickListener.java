/*
 * Handles a click on a date card: it reports the date's time when that time is not null, rebinds
 * the previously selected card and moves the selection to this position.
 */
package app.iptv.adapter;

import android.view.View;

public final class DateClickListener implements View.OnClickListener {
    public final DateAdapter adapter;
    public final int position;

    public DateClickListener(final DateAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        final Number time = this.adapter.items.get(this.position).getTime();
        if (time != null) {
            this.adapter.clickListener.onDateSelected(time.longValue());
        }
        // The old index is used before it is overwritten; the selection moves even when the time
        // is null.
        this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyItemChanged(this.position);
    }
}
