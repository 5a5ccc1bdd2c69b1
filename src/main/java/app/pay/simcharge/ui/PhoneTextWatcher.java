/*
 * Watches the mobile number field and keeps the operator choice in step with what is typed. On
 * each change the operator icons are reset first. A normalized number of 11 characters that starts
 * with the fragment's mobilePrefix then selects the operator that ViewUtils.getOperatorName
 * reports, shows the operator card, refreshes charge options and resets the form. Anything else
 * hides the price list and the operator card and clears operatorName, and afterTextChanged then
 * clears the error styling on every edit.
 */
package app.pay.simcharge.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.model.MobileOperator;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneTextWatcher implements TextWatcher {
    public final VelnoVioSimChargeFragment fragment;

    public PhoneTextWatcher(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit before the length check, including edits that end on the hiding path.
        this.fragment.setOperatorIcons();

        // The length check uses the normalized text; for example, a 10-character or a 12-character
        // number skips auto-selection and goes to the hiding path below.
        String text = ViewUtils.normalizePhoneNumber(this.fragment.getBinding().editSimChargeMobileNumber.getEditTextString());
        // A complete number matching the prefix selects its operator automatically
        if (text.length() == 11) {
            // With ignoreCase false, mobilePrefix must match exactly.
            if (StringsKt.startsWith(text, this.fragment.mobilePrefix, false)) {
                this.fragment.getBinding().cardViewSimChargeOperator.setVisibility(View.VISIBLE);

                // The operator is looked up from the field's text as typed, not from the
                // normalized copy.
                String operatorName = ViewUtils.getOperatorName(this.fragment.getBinding().editSimChargeMobileNumber.getEditTextString());
                MobileOperator irancell = MobileOperator.IRANCELL;
                if (Intrinsics.areEqual(operatorName, "irancell")) {
                    this.fragment.getBinding().imgSimChargeOperator.setImageResource(R.drawable.ic_irancell_focused);
                    this.fragment.getBinding().imgSimChargeIrancell.setImageResource(R.drawable.ic_irancell_focused);
                    this.fragment.getBinding().imgSimChargeMci.setImageResource(R.drawable.ic_mci);
                    this.fragment.getBinding().imgSimChargeRightel.setImageResource(R.drawable.ic_rightel);
                    this.fragment.operatorName = "irancell";
                    // In each branch operatorName is assigned before updateChargeOptions is
                    // called.
                    this.fragment.updateChargeOptions();
                } else {
                    MobileOperator mci = MobileOperator.MCI;
                    if (Intrinsics.areEqual(operatorName, "mci")) {
                        this.fragment.getBinding().imgSimChargeOperator.setImageResource(R.drawable.ic_mci_focused);
                        this.fragment.getBinding().imgSimChargeIrancell.setImageResource(R.drawable.ic_irancell);
                        this.fragment.getBinding().imgSimChargeMci.setImageResource(R.drawable.ic_mci_focused);
                        this.fragment.getBinding().imgSimChargeRightel.setImageResource(R.drawable.ic_rightel);
                        this.fragment.operatorName = "mci";
                        this.fragment.updateChargeOptions();
                    } else {
                        MobileOperator rightel = MobileOperator.RIGHTEL;
                        // A name other than the three known strings returns here, so the operator
                        // card stays visible, operatorName keeps its old value, and the radio
                        // check and form reset are skipped.
                        if (!Intrinsics.areEqual(operatorName, "rightel")) {
                            return;
                        }

                        this.fragment.getBinding().imgSimChargeOperator.setImageResource(R.drawable.ic_rightel_focused);
                        this.fragment.getBinding().imgSimChargeIrancell.setImageResource(R.drawable.ic_irancell);
                        this.fragment.getBinding().imgSimChargeMci.setImageResource(R.drawable.ic_mci);
                        this.fragment.getBinding().imgSimChargeRightel.setImageResource(R.drawable.ic_rightel_focused);
                        this.fragment.operatorName = "rightel";
                        this.fragment.updateChargeOptions();
                    }
                }

                // Reached only after one of the three operators was chosen.
                this.fragment.getBinding().rdbSimChargeNormal.setChecked(true);
                this.fragment.resetForm();
                return;
            }
        }

        // Reached for any other length, or when the mobilePrefix check fails. Options and details
        // get GONE and take no space; the operator row gets INVISIBLE and keeps its space.
        VelnoVioSimChargeFragment fragment = this.fragment;
        fragment.getBinding().txtVelnoVioSimChargePriceTitle.setVisibility(View.GONE);
        fragment.getBinding().rvVelnoVioSimChargePrice.setVisibility(View.GONE);
        this.fragment.getBinding().cardViewSimChargeOperator.setVisibility(View.INVISIBLE);
        this.fragment.getBinding().imgSimChargeIrancell.setImageResource(R.drawable.ic_irancell);
        this.fragment.getBinding().imgSimChargeMci.setImageResource(R.drawable.ic_mci);
        this.fragment.getBinding().imgSimChargeRightel.setImageResource(R.drawable.ic_rightel);
        // An empty name matches none of the operators, so the focus listeners then choose plain or
        // focused icons from focus alone.
        this.fragment.operatorName = "";
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after onTextChanged for every edit, so an error shown by a click clears as soon as
        // the number changes.
        this.fragment.getBinding().txtSimChargeMobileNumberError.setVisibility(View.INVISIBLE);

        this.fragment.getBinding().rlSimChargeMobile.setBackgroundResource(R.drawable.curve6_strokeblackgray500_bluegray500);
    }
}
