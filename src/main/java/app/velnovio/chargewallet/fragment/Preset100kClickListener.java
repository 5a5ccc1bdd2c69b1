/*
 * On click, asks the owning fragment to apply the fixed preset amount 100000 through
 * selectPresetAmount; the clicked view is not used.
 */
package app.velnovio.chargewallet.fragment;

import android.view.View;

public final class Preset100kClickListener implements View.OnClickListener {
    public final ChargeWalletFragment fragment;

    public Preset100kClickListener(ChargeWalletFragment chargeWalletFragment) {
        this.fragment = chargeWalletFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectPresetAmount(100000L);
    }
}
