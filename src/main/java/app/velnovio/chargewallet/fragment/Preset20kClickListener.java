/*
 * Click handler that selects the preset amount 20000 by calling the fragment's selectPresetAmount;
 * the clicked view itself plays no role.
 */
package app.velnovio.chargewallet.fragment;

import android.view.View;

public final class Preset20kClickListener implements View.OnClickListener {
    public final ChargeWalletFragment fragment;

    public Preset20kClickListener(ChargeWalletFragment chargeWalletFragment) {
        this.fragment = chargeWalletFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectPresetAmount(20000L);
    }
}
