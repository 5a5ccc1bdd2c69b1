/*
 * Handles the next button of the SIM charge form: a signed-out user is sent to login, otherwise
 * the mobile number and price are validated and, if both pass, a factor screen is opened with the
 * order details. Only one error is shown per click, the mobile one first.
 */
package app.pay.simcharge.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.internet.purchase.VelnoVioFactorFragment;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.podi_pay.sim_charg.view_model.VelnoVioSimChargeViewModel;

import java.util.Objects;

public final class SimChargeNextClickListener implements View.OnClickListener {

    public final VelnoVioSimChargeFragment fragment;

    public SimChargeNextClickListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Without a login no validation runs; the user only gets the login screen.
        if (ViewUtils.isLoggedIn()) {
            VelnoVioSimChargeViewModel viewModel = fragment.getViewModel();
            String mobileNumber = fragment.getBinding().editSimChargeMobileNumber.getEditTextString();
            // The mobile number is validated first, but the price below is checked regardless and
            // only reported when the number is valid.
            FormErrorsModel mobileError = viewModel.validateMobileNumber(mobileNumber);
            String price = fragment.getBinding().editSimChargeAmount.getEditTextString();
            // isAmountEntered is set by SimChargeOperatorListener when the preset amazing amount
            // list is shown; such prices skip the range checks.
            boolean amazingCharge = fragment.isAmountEntered;
            String operator = fragment.operatorName;
            // Price limits depend on the operator, amazing charges are not checked
            FormErrorsModel priceError;
            // An empty price field fails before any parsing, so parseInt below only sees non-empty
            // text.
            if (price.length() == 0) {
                priceError = new FormErrorsModel(true, ViewUtils.getContext().getString(R.string.velnovio_sim_charge_fill));
            } else if (!amazingCharge) {
                if (Objects.equals(operator, "irancell")) {
                    // parseInt expects digits within int range; for example irancell with 400
                    // fails the lower bound and 150000 fails the upper.
                    if (Integer.parseInt(price) < 500) {
                        priceError = new FormErrorsModel(true, ViewUtils.getContext().getString(R.string.velnovio_limit_down));
                    } else if (Integer.parseInt(price) > 100000) {
                        priceError = new FormErrorsModel(true, ViewUtils.getContext().getString(R.string.velnovio_limit_up));
                    } else {
                        priceError = new FormErrorsModel(false, null);
                    }
                } else if (Objects.equals(operator, "mci")) {
                    // For mci a price must lie in 3000 to 100000 and be a multiple of 1000; 3500
                    // passes both bounds but leaves 500 and is rejected.
                    if (Integer.parseInt(price) < 3000) {
                        priceError = new FormErrorsModel(true, ViewUtils.getContext().getString(R.string.velnovio_limit_down));
                    } else if (Integer.parseInt(price) > 100000) {
                        priceError = new FormErrorsModel(true, ViewUtils.getContext().getString(R.string.velnovio_limit_up));
                    } else if (Integer.parseInt(price) % 1000 != 0) {
                        priceError = new FormErrorsModel(true, ViewUtils.getContext().getString(R.string.velnovio_invalid_price));
                    } else {
                        priceError = new FormErrorsModel(false, null);
                    }
                } else if (Objects.equals(operator, "rightel")) {
                    if (Integer.parseInt(price) < 1000) {
                        priceError = new FormErrorsModel(true, ViewUtils.getContext().getString(R.string.velnovio_limit_down));
                    } else if (Integer.parseInt(price) > 100000) {
                        priceError = new FormErrorsModel(true, ViewUtils.getContext().getString(R.string.velnovio_limit_up));
                    } else {
                        priceError = new FormErrorsModel(false, null);
                    }
                } else {
                    // An operator other than the three listed, including none chosen yet, gets no
                    // price limits.
                    priceError = new FormErrorsModel(false, null);
                }
            } else {
                priceError = new FormErrorsModel(false, null);
            }
            // A mobile error wins; the price error, if any, is shown only once the number is
            // fixed.
            if (mobileError.getHasError()) {
                TextView errorText = fragment.getBinding().txtSimChargeMobileNumberError;
                String message = mobileError.getMessage();
                // requireNonNull throws if a flagged error carries no message.
                Objects.requireNonNull(message);
                errorText.setText(message);
                fragment.getBinding().txtSimChargeMobileNumberError.setVisibility(View.VISIBLE);
                fragment.getBinding().rlSimChargeMobile.setBackgroundResource(R.drawable.curve6_strokeblackgray500_red);
            } else if (priceError.getHasError()) {
                CustomSupportEditTextWithError amountEdit = fragment.getBinding().editSimChargeAmount;
                String message = priceError.getMessage();
                Objects.requireNonNull(message);
                amountEdit.setErrorText(message);
            } else {
                // The bundle carries the number, operator, charge type flag and price to the
                // factor fragment created below.
                Bundle bundle = new Bundle();
                // factor type of a SIM charge
                bundle.putInt("factorType", 1);
                bundle.putString("mobileNumber", fragment.getBinding().editSimChargeMobileNumber.getEditTextString());
                bundle.putString("operator", fragment.operatorName);
                bundle.putBoolean("chargeType", fragment.isAmountEntered);
                String amount = fragment.getBinding().editSimChargeAmount.getEditTextString();
                // The text is parsed again as a long; validation above already ruled out an empty
                // field.
                bundle.putLong("price", Long.parseLong(amount));
                // The factor fragment is added into homeFragmentContainer.
                fragment.addFragment(VelnoVioFactorFragment.newInstance(bundle), R.id.homeFragmentContainer);
            }
        } else {
            // Opens the login screen from the fragment's activity.
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        }
    }

}
