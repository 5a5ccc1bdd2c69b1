/*
 * Highlights the date card that gains focus and unhighlights it when focus leaves, keeping the
 * adapter's selectedHolder on the focused holder or null. Each branch chooses the frame and an
 * elevation, 1 on focus and 0 otherwise, and one call at the end applies it. Only the card is
 * highlighted here; nothing is scaled.
 */
package app.iptv.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

public final class DateFocusListener implements View.OnFocusChangeListener {
    public final DateAdapter adapter;
    public final DateAdapter.DateViewHolder holder;

    public DateFocusListener(final DateAdapter adapter, final DateAdapter.DateViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final FocusFixFrameLayout frame;
        final float z;
        if (hasFocus) {
            // The previous card's highlight is removed directly here before this holder claims
            // selectedHolder.
            final DateAdapter.DateViewHolder previous = this.adapter.selectedHolder;
            if (previous != null) {
                final CardView previousCard = previous.binding.cvIptvDates;
                ViewUtils.unhighlight(previousCard);
                this.adapter.selectedHolder = null;
            }
            final CardView card = this.holder.binding.cvIptvDates;
            ViewUtils.highlight(card);
            this.adapter.selectedHolder = this.holder;
            frame = this.holder.binding.focusFrame;
            z = 1.0F;
        } else {
            final CardView card = this.holder.binding.cvIptvDates;
            ViewUtils.unhighlight(card);
            // Reset to null on focus loss even if another holder is now stored there.
            this.adapter.selectedHolder = null;
            frame = this.holder.binding.focusFrame;
            z = 0.0F;
        }
        ViewCompat.setElevation(frame, z);
    }
}
