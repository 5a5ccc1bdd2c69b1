/*
 * Places the amount field's cursor after its last character when the watched view gains focus, so
 * typing continues after any digits already entered.
 */
package app.velnovio.chargewallet.fragment;

import android.view.View;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final ChargeWalletFragment fragment;

    public AmountFocusListener(ChargeWalletFragment chargeWalletFragment) {
        this.fragment = chargeWalletFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChargeWalletFragment fragment = this.fragment;
        // Losing focus leaves the selection alone; for "12000" the selection index becomes 5, the
        // text length.
        if (hasFocus) {
            // Put the cursor at the end of the entered amount
            fragment.getBinding().editText.getEditText()
                    .setSelection(fragment.getBinding().editText.getEditTextString().length());
        }
    }
}
