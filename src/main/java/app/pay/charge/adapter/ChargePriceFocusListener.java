/*
 * Focus handler for one price row: a focused row is scaled up, its card highlighted and its
 * elevation raised; losing focus reverses all three.
 */
package app.pay.charge.adapter;

import android.view.View;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import androidx.core.view.ViewCompat;

import app.store.more.fetch.ViewUtils;

public final class ChargePriceFocusListener implements View.OnFocusChangeListener {
    public final ChargePriceAdapter adapter;
    public final ChargePriceAdapter.ChargePriceViewHolder holder;
    public final int position;

    public ChargePriceFocusListener(ChargePriceAdapter adapter, ChargePriceAdapter.ChargePriceViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        FocusFixFrameLayout layout;
        float elevation;
        // Both branches target the same layout; only the animation direction and the elevation
        // value differ.
        if (hasFocus) {
            ViewUtils.scaleUp(holder.chargeLayout);
            ViewUtils.highlight(holder.cardView);
            layout = holder.chargeLayout;
            elevation = 1.0F;
        } else {
            ViewUtils.scaleDown(holder.chargeLayout);
            ViewUtils.unhighlight(holder.cardView);
            layout = holder.chargeLayout;
            elevation = 0.0F;
        }
        // Elevation is 1 while focused and 0 otherwise, so the focused, scaled-up row draws above
        // its neighbours.
        ViewCompat.setElevation(layout, elevation);
    }
}
