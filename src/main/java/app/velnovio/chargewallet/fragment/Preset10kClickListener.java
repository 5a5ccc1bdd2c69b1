/*
 * Click handler that passes the preset amount 10000 to the fragment's selectPresetAmount, ignoring
 * which view was clicked.
 */
package app.velnovio.chargewallet.fragment;

import android.view.View;

public final class Preset10kClickListener implements View.OnClickListener {
    public final ChargeWalletFragment fragment;

    public Preset10kClickListener(ChargeWalletFragment chargeWalletFragment) {
        this.fragment = chargeWalletFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectPresetAmount(10000L);
    }
}
