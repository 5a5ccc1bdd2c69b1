/*
 * Declares one callback that receives the charge-wallet fragment instance.
 */
package app.velnovio.chargewallet.fragment;

public interface ChargeWalletListener {
    void onChargeWalletEvent(ChargeWalletFragment chargeWalletFragment);
}
