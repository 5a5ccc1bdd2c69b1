/*
 * Restyles the charge fragment's submit button as focus moves on the view this listener is
 * attached to: gaining focus applies the focused style, and losing it restores the normal style.
 */
package app.velnovio.chargewallet.fragment;

import android.view.View;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;

public final class AmountButtonFocusListener implements View.OnFocusChangeListener {
    public final ChargeWalletFragment fragment;

    public AmountButtonFocusListener(ChargeWalletFragment chargeWalletFragment) {
        this.fragment = chargeWalletFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The button is read through the fragment's binding on each focus change, so the binding
        // must still exist whenever focus moves.
        CustomButtonMediumWithLoader button = this.fragment.getBinding().submitButton;
        if (hasFocus) {
            button.setFocusedStyle();
        } else {
            button.setNormalStyle();
        }
    }
}
