/*
 * On click, hands the fixed preset 50000 to the charge fragment's selectPresetAmount, the same
 * path the other preset buttons follow.
 */
package app.velnovio.chargewallet.fragment;

import android.view.View;

public final class Preset50kClickListener implements View.OnClickListener {
    public final ChargeWalletFragment fragment;

    public Preset50kClickListener(ChargeWalletFragment chargeWalletFragment) {
        this.fragment = chargeWalletFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectPresetAmount(50000L);
    }
}
