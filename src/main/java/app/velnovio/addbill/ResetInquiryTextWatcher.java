package app.velnovio.addbill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

/**
 * Any edit to the bill id drops a prior inquiry. The button returns to its inquiry label, and both
 * bill-id options are hidden and unchecked.
 */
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
        this.fragment.isInquiring = false;
        this.fragment.getBinding().btnInquiry.setText(this.fragment.getString(R.string.velnovio_add_bill_inquiry));
        this.fragment.getBinding().billIdFirstOptionLayout.setVisibility(View.GONE);
        this.fragment.getBinding().billIdSecondOptionLayout.setVisibility(View.GONE);
        this.fragment.getBinding().billIdFirstOptionRadio.setChecked(false);
        this.fragment.getBinding().billIdSecondOptionRadio.setChecked(false);
    }
}
