/*
 * Reacts when a charge radio button becomes checked: with an invalid mobile number it shows the
 * error and unchecks the amazing option, otherwise it switches the form to preset amazing amounts,
 * disables free entry and fills the price list from the charge config entry of the selected
 * operator.
 */
package app.pay.simcharge.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.data.model.remote.response.Charge;
import com.fennolin.torletra.data.model.remote.response.GetChargeConfigResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.sim_charg.view_model.VelnoVioSimChargeViewModel;

import java.util.List;
import java.util.Objects;

public final class SimChargeOperatorListener implements CompoundButton.OnCheckedChangeListener {
    public final VelnoVioSimChargeFragment fragment;

    public SimChargeOperatorListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked events do nothing, so the setChecked(false) calls below cannot re-run this
        // logic.
        if (isChecked) {
            VelnoVioSimChargeViewModel viewModel = fragment.getViewModel();
            String mobileNumber = fragment.getBinding().editSimChargeMobileNumber.getEditTextString();
            FormErrorsModel mobileError = viewModel.validateMobileNumber(mobileNumber);
            if (mobileError.getHasError()) {
                TextView errorText = fragment.getBinding().txtSimChargeMobileNumberError;
                String message = mobileError.getMessage();
                Objects.requireNonNull(message);
                errorText.setText(message);
                fragment.getBinding().txtSimChargeMobileNumberError.setVisibility(View.VISIBLE);
                fragment.getBinding().rlSimChargeMobile.setBackgroundResource(R.drawable.curve6_strokeblackgray500_red);
                // Unchecking reverts the amazing choice until the number is valid.
                fragment.getBinding().rdbSimChargeAmazing.setChecked(false);
            } else {
                fragment.getBinding().editSimChargeAmount.clearError();
                // The flag tells SimChargeNextClickListener to skip price limits and is sent there
                // as chargeType.
                fragment.isAmountEntered = true;
                fragment.getBinding().rdbSimChargeNormal.setChecked(false);
                // Free entry is cleared and disabled because the price now comes from the list;
                // clearError removes any message set on the amount field earlier.
                fragment.getBinding().editSimChargeAmount.getEditText().setText("");
                fragment.getBinding().editSimChargeAmount.getEditText().setEnabled(false);
                fragment.getBinding().txtVelnoVioSimChargePriceTitle.setVisibility(View.VISIBLE);
                fragment.getBinding().rvVelnoVioSimChargePrice.setVisibility(View.VISIBLE);
                // If the config has not arrived or has no charges, the list is made visible but
                // its amounts are left unchanged.
                GetChargeConfigResponse config = fragment.getViewModel().chargeConfig;
                if (config != null) {
                    List<Charge> charges = config.getCharges();
                    if (charges != null) {
                        String operator = fragment.operatorName;
                        // Find the charge config of the selected operator
                        Charge charge = null;
                        // The first config entry whose chargeType equals the operator name,
                        // ignoring case, is used; for example operator mci matches an entry typed
                        // MCI.
                        if (Objects.equals(operator, "irancell")) {
                            for (Charge item : charges) {
                                if ("irancell".equalsIgnoreCase(item.getChargeType())) {
                                    charge = item;
                                    break;
                                }
                            }
                        } else if (Objects.equals(operator, "mci")) {
                            for (Charge item : charges) {
                                if ("mci".equalsIgnoreCase(item.getChargeType())) {
                                    charge = item;
                                    break;
                                }
                            }
                        } else if (Objects.equals(operator, "rightel")) {
                            for (Charge item : charges) {
                                if ("rightel".equalsIgnoreCase(item.getChargeType())) {
                                    charge = item;
                                    break;
                                }
                            }
                        }
                        // No matching entry, or an operator outside the three names, leaves the
                        // earlier amounts in place.
                        if (charge == null) {
                            return;
                        }
                        // Only the amazing amounts of that entry feed the price list.
                        fragment.setChargeAmounts(charge.getAmazing());
                    }
                }
            }
        }
    }
}
