/*
 * Drives a package card's focus state: gaining focus scales up and highlights the holder's card
 * and shows its buy label, and losing focus reverses all three so a reused holder starts plain.
 */
package app.belraro.internet.adapter;

import android.view.View;

import app.store.more.fetch.ViewUtils;

public final class HolderFocusListener implements View.OnFocusChangeListener {
    public final InternetPackageAdapter.PackageViewHolder holder;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.scaleUp(holder.cardView);
            ViewUtils.highlight(holder.cardView);
            holder.buyText.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.scaleDown(holder.cardView);
            ViewUtils.unhighlight(holder.cardView);
            holder.buyText.setVisibility(View.GONE);
        }
    }

    /**
     * One instance is created per bind and is tied to the holder it was built for.
     */
    public HolderFocusListener(InternetPackageAdapter.PackageViewHolder holder) {
        this.holder = holder;
    }
}
