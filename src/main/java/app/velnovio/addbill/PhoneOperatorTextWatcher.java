/*
 * Watches the mobile number field. While the text changes, it shows an operator logo once the
 * number looks complete and hides the logo card otherwise. After every edit it discards any
 * earlier inquiry result: the done button goes back to the inquiry label, and the mobile amount
 * rows are hidden and unchecked.
 */
package app.velnovio.addbill;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneOperatorTextWatcher implements TextWatcher {
    public final VelnoVioAddBillFragment fragment;

    public PhoneOperatorTextWatcher(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads and normalizes the field's full current text rather than using the s argument.
        String mPhoneNumber = ViewUtils.normalizePhoneNumber(String.valueOf(this.fragment.getBinding().editVelnoVioAddBillMobile.getText()));
        // For example, a normalized 11-character number starting with mobilePrefix shows the
        // operator card, while 10 characters, or a different start, hides it. The prefix
        // comparison is case-insensitive.
        if (mPhoneNumber.length() == 11 && StringsKt.startsWith(mPhoneNumber, this.fragment.mobilePrefix, false)) {
            this.fragment.getBinding().cardViewVelnoVioAddBillMobileOperator.setVisibility(View.VISIBLE);
            // The operator is looked up from the raw field text, not from the normalized number.
            String operator = ViewUtils.getOperatorName(String.valueOf(this.fragment.getBinding().editVelnoVioAddBillMobile.getText()));
            if (Intrinsics.areEqual(operator, "irancell")) {
                this.fragment.getBinding().imgVelnoVioAddBillMobileOperator.setImageResource(R.drawable.ic_irancell_focused);
            } else if (Intrinsics.areEqual(operator, "mci")) {
                this.fragment.getBinding().imgVelnoVioAddBillMobileOperator.setImageResource(R.drawable.ic_mci_focused);
            } else if (Intrinsics.areEqual(operator, "rightel")) {
                this.fragment.getBinding().imgVelnoVioAddBillMobileOperator.setImageResource(R.drawable.ic_rightel_focused);
            }
        } else {
            // INVISIBLE keeps the card's space in the layout, so the form does not shift as the
            // number becomes valid or invalid.
            this.fragment.getBinding().cardViewVelnoVioAddBillMobileOperator.setVisibility(View.INVISIBLE);
        }
    }

    public void afterTextChanged(Editable s) {
        // Runs on every edit, so changing even one digit invalidates a previous inquiry.
        this.fragment.stateFlag = false;
        this.fragment.getBinding().btnVelnoVioAddBillDone.setText(this.fragment.getString(R.string.velnovio_add_bill_inquiry));
        this.fragment.getBinding().rlVelnoVioAddBillMobileFinalAmount.setVisibility(View.GONE);
        this.fragment.getBinding().rlVelnoVioAddBillMobileMidTermAmount.setVisibility(View.GONE);
        this.fragment.getBinding().rdbVelnoVioAddBillMobileFinalAmount.setChecked(false);
        this.fragment.getBinding().rdbVelnoVioAddBillMobileMidTermAmount.setChecked(false);
    }
}
