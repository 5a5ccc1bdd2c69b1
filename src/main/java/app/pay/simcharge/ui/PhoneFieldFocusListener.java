/*
 * When the view it is set on gains focus, moves the amount field's cursor to the end of that
 * field's text; losing focus does nothing.
 */
package app.pay.simcharge.ui;

import android.view.View;

public final class PhoneFieldFocusListener implements View.OnFocusChangeListener {
    public final VelnoVioSimChargeFragment fragment;

    public PhoneFieldFocusListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        VelnoVioSimChargeFragment fragment = this.fragment;
        if (hasFocus) {
            fragment.getBinding().editSimChargeAmount.getEditText().setSelection(fragment.getBinding().editSimChargeAmount.getEditTextString().length());
        }
    }
}
