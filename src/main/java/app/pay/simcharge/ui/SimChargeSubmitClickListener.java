/*
 * Handles the submit button: an invalid mobile number is shown as an error with a red border,
 * otherwise the error is hidden and the form is reset to the mci operator with the normal charge
 * selected.
 */
package app.pay.simcharge.ui;

import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.sim_charg.view_model.VelnoVioSimChargeViewModel;

import java.util.Objects;

public final class SimChargeSubmitClickListener implements View.OnClickListener {
    public final VelnoVioSimChargeFragment fragment;

    public SimChargeSubmitClickListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        VelnoVioSimChargeViewModel viewModel = fragment.getViewModel();
        String mobileNumber = fragment.getBinding().editSimChargeMobileNumber.getEditTextString();
        FormErrorsModel mobileError = viewModel.validateMobileNumber(mobileNumber);
        // The error path leaves the operator and amounts untouched.
        if (mobileError.getHasError()) {
            TextView errorText = fragment.getBinding().txtSimChargeMobileNumberError;
            String message = mobileError.getMessage();
            Objects.requireNonNull(message);
            errorText.setText(message);
            fragment.getBinding().txtSimChargeMobileNumberError.setVisibility(View.VISIBLE);
            fragment.getBinding().rlSimChargeMobile.setBackgroundResource(R.drawable.curve6_strokeblackgray500_red);
        } else {
            fragment.hideMobileNumberError();
            // The operator image and the mci icon both show the focused mci drawable, while
            // irancell and rightel get their plain icons.
            fragment.getBinding().imgSimChargeOperator.setImageResource(R.drawable.ic_mci_focused);
            fragment.getBinding().imgSimChargeIrancell.setImageResource(R.drawable.ic_irancell);
            fragment.getBinding().imgSimChargeMci.setImageResource(R.drawable.ic_mci_focused);
            fragment.getBinding().imgSimChargeRightel.setImageResource(R.drawable.ic_rightel);
            // operatorName is set before updateChargeOptions and the radio change, so both run
            // with mci as the operator.
            fragment.operatorName = "mci";
            fragment.updateChargeOptions();
            fragment.getBinding().rdbSimChargeNormal.setChecked(true);
            fragment.resetForm();
        }
    }
}
