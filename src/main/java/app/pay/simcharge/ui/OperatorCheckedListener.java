/*
 * Reacts when a compound button becomes checked by having the view model validate the typed mobile
 * number. An invalid number shows the error text, turns the field border red and unchecks the
 * normal charge radio, while a valid one resets the form. Unchecking does nothing.
 */
package app.pay.simcharge.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.sim_charg.view_model.VelnoVioSimChargeViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OperatorCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VelnoVioSimChargeFragment fragment;

    public OperatorCheckedListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VelnoVioSimChargeFragment fragment = this.fragment;
        // If this listener is attached to that radio, the setChecked(false) below fires it again
        // with isChecked false, which ends here without recursing.
        if (isChecked) {
            VelnoVioSimChargeViewModel viewModel = fragment.getViewModel();
            String editTextString = fragment.getBinding().editSimChargeMobileNumber.getEditTextString();
            FormErrorsModel formErrors = viewModel.validateMobileNumber(editTextString);
            if (formErrors.getHasError()) {
                TextView textView = fragment.getBinding().txtSimChargeMobileNumberError;
                String message = formErrors.getMessage();
                // Throws when the error result has no message.
                Intrinsics.checkNotNull(message);
                textView.setText(message);
                fragment.getBinding().txtSimChargeMobileNumberError.setVisibility(View.VISIBLE);
                fragment.getBinding().rlSimChargeMobile.setBackgroundResource(R.drawable.curve6_strokeblackgray500_red);
                // An invalid number cannot stay checked
                fragment.getBinding().rdbSimChargeNormal.setChecked(false);
                return;
            }

            fragment.resetForm();
        }
    }
}
