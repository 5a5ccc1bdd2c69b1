/*
 * Shows a schedule row's detail layout while the row has focus and manages its play icon. On
 * focus, an entry whose end time is before the adapter's currentTime shows the icon. That icon is
 * the pause drawable when this row is the playing position and the play drawable otherwise. An
 * entry that has not ended hides the icon unless it is the playing row. On focus loss the icon is
 * hidden for every row but the playing one, and the detail layout is hidden.
 */
package app.iptv.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.remote.response.EpgList;
import com.fennolin.torletra.tv.nl.R;

import java.util.Objects;

public final class EpgFocusListener implements View.OnFocusChangeListener {
    public final ScheduleAdapter adapter;
    public final int position;
    public final ScheduleAdapter.ScheduleViewHolder holder;

    public EpgFocusListener(final ScheduleAdapter adapter, final int position, final ScheduleAdapter.ScheduleViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // The item is read on every focus change, including loss, so this position must still
        // exist in items; the end time is only required on focus.
        final EpgList epg = this.adapter.items.get(this.position);
        if (hasFocus) {
            final ConstraintLayout scheduleLayout = this.holder.binding.scheduleLayout;
            ViewUtils.show(scheduleLayout);
            final long currentTime = this.adapter.currentTime;
            final Long endTime = epg.getEndTime();
            Objects.requireNonNull(endTime);
            if (currentTime > endTime) {
                this.holder.binding.playIcon.setVisibility(View.VISIBLE);
                // E.g. an ended entry at position 3 shows the pause drawable when playingPosition
                // is 3 and the play drawable when it is 5.
                final int drawableRes = this.position != this.adapter.playingPosition
                        ? R.drawable.ic_play_circule
                        : R.drawable.ic_pause_circle_gray;
                this.holder.binding.playIcon.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, drawableRes));
            } else if (this.position != this.adapter.playingPosition) {
                this.holder.binding.playIcon.setVisibility(View.GONE);
            }
        } else {
            if (this.position != this.adapter.playingPosition) {
                this.holder.binding.playIcon.setVisibility(View.GONE);
            }
            final ConstraintLayout scheduleLayout = this.holder.binding.scheduleLayout;
            ViewUtils.hide(scheduleLayout);
        }
    }
}
