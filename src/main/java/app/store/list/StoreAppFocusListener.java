/*
 * Handles focus changes on one store tile. Gaining focus resets the holder the adapter last
 * highlighted, then scales and highlights this card, records it as focusedHolder and raises its
 * frame elevation to 1. If the entry has a banner URL, that URL is sent to the adapter's
 * focusListener. Losing focus resets this holder and returns its elevation to 0.
 */
package app.store.list;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class StoreAppFocusListener implements View.OnFocusChangeListener {
    public final StoreAppAdapter adapter;
    public final StoreAppAdapter.StoreAppViewHolder holder;
    public final StoreAppAdapter.StoreAppViewHolder viewHolder;
    public final int position;


    public StoreAppFocusListener(StoreAppAdapter adapter, StoreAppAdapter.StoreAppViewHolder holder, StoreAppAdapter.StoreAppViewHolder viewHolder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.viewHolder = viewHolder;
        this.position = i;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.adapter.resetFocusedRow(this.holder);
            FocusFixFrameLayout focusFixFrameLayout = this.viewHolder.binding.focusFrame;
            ViewCompat.setElevation(focusFixFrameLayout, 0.0f);
            return;
        }
        // Clearing the earlier holder first keeps at most one tile scaled and highlighted as focus
        // moves between tiles.
        StoreAppAdapter.StoreAppViewHolder previous = this.adapter.focusedHolder;
        if (previous != null) {
            this.adapter.resetFocusedRow(previous);
        }
        CardView cardView = this.holder.binding.storeAppCard;
        ViewUtils.scaleUp(cardView);
        this.adapter.focusedHolder = this.holder;
        FocusFixFrameLayout focusFixFrameLayout2 = this.holder.binding.focusFrame;
        ViewUtils.highlight(focusFixFrameLayout2);
        FocusFixFrameLayout focusFixFrameLayout3 = this.viewHolder.binding.focusFrame;
        ViewCompat.setElevation(focusFixFrameLayout3, 1.0f);
        // Entries without a banner URL send nothing to focusListener.
        if (this.adapter.apps.get(this.position).getBannerUrl() != null) {
            this.adapter.focusListener.onText(this.adapter.apps.get(this.position).getBannerUrl());
        }
    }
}
