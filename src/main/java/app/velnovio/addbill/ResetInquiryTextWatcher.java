/*
 * Resets the phone-bill (Tell) inquiry after any edit to the field this watcher is attached to.
 * The done button returns to the inquiry label, and both Tell amount rows are hidden and
 * unchecked. The before and during hooks do nothing.
 */
package app.velnovio.addbill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

public final class ResetInquiryTextWatcher implements TextWatcher {
    public final VelnoVioAddBillFragment fragment;

    public ResetInquiryTextWatcher(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // Same reset as the mobile watcher, but applied to the Tell amount rows and radios.
        this.fragment.stateFlag = false;
        this.fragment.getBinding().btnVelnoVioAddBillDone.setText(this.fragment.getString(R.string.velnovio_add_bill_inquiry));
        this.fragment.getBinding().rlVelnoVioAddBillTellFinalAmount.setVisibility(View.GONE);
        this.fragment.getBinding().rlVelnoVioAddBillTellMidTermAmount.setVisibility(View.GONE);
        this.fragment.getBinding().rdbVelnoVioAddBillTellFinalAmount.setChecked(false);
        this.fragment.getBinding().rdbVelnoVioAddBillTellMidTermAmount.setChecked(false);
    }
}
