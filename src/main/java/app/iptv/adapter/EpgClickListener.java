/*
 * Sorts a clicked schedule entry by the adapter's currentTime and reports it through onEpgUpdated.
 * The second flag is true when currentTime lies strictly between start and end, the third when the
 * entry has not ended and the second does not apply, and both are false once it has ended. The
 * last argument tells whether this row is the playing position. The entry's id is stored as
 * lastEpgId first; a null id or end time throws NullPointerException.
 */
package app.iptv.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.EpgList;

import java.util.Objects;

public final class EpgClickListener implements View.OnClickListener {
    public final ScheduleAdapter adapter;
    public final int position;

    public EpgClickListener(final ScheduleAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        final EpgList epg = this.adapter.items.get(this.position);
        final Long id = epg.getId();
        Objects.requireNonNull(id);
        this.adapter.lastEpgId = id;
        final long currentTime = this.adapter.currentTime;
        final Long endTime = epg.getEndTime();
        Objects.requireNonNull(endTime);
        final long end = endTime;
        // E.g. with currentTime 1000: end 900 gives false, false; start 800 and end 1200 gives
        // true, false; start 1100 gives false, true. currentTime equal to the start or the end
        // also gives false, true.
        if (currentTime > end) {
            this.adapter.clickListener.onEpgUpdated(this.adapter.items.get(this.position), false, false,
                    this.position == this.adapter.playingPosition);
        } else {
            if (this.adapter.currentTime < epg.getEndTime()) {
                final long now = this.adapter.currentTime;
                final Long startTime = epg.getStartTime();
                // The start time is required only for entries that have not ended.
                Objects.requireNonNull(startTime);
                if (now > startTime) {
                    this.adapter.clickListener.onEpgUpdated(this.adapter.items.get(this.position), true, false,
                            this.position == this.adapter.playingPosition);
                    return;
                }
            }
            this.adapter.clickListener.onEpgUpdated(this.adapter.items.get(this.position), false, true,
                    this.position == this.adapter.playingPosition);
        }
    }
}
