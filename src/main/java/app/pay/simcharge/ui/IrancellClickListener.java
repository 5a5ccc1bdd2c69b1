/*
 * Handles a click on the "irancell" operator, but the view model checks the typed mobile number
 * first and only a valid number changes the selection. On success the icons are reset, irancell's
 * focused drawable is shown on the operator image and its own card, the fragment's operatorName is
 * set, charge options are refreshed, and the normal charge radio is checked before the form is
 * reset.
 */
package app.pay.simcharge.ui;

import android.view.View;
import android.widget.TextView;

import app.model.MobileOperator;
import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.podi_pay.sim_charg.view_model.VelnoVioSimChargeViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class IrancellClickListener implements View.OnClickListener {
    public final VelnoVioSimChargeFragment fragment;

    public IrancellClickListener(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VelnoVioSimChargeFragment fragment = this.fragment;
        VelnoVioSimChargeViewModel viewModel = fragment.getViewModel();
        String editTextString = fragment.getBinding().editSimChargeMobileNumber.getEditTextString();
        // The field text goes to validateMobileNumber as typed; the returned FormErrorsModel
        // carries both the error flag and the message.
        FormErrorsModel formErrors = viewModel.validateMobileNumber(editTextString);
        // When the check fails, the error text is made visible and the field
        // gets a red border. The current operator stays as it was.
        if (formErrors.getHasError()) {
            TextView textView = fragment.getBinding().txtSimChargeMobileNumberError;
            String message = formErrors.getMessage();
            // Throws if an error result carries no message.
            Intrinsics.checkNotNull(message);
            textView.setText(message);
            fragment.getBinding().txtSimChargeMobileNumberError.setVisibility(View.VISIBLE);
            fragment.getBinding().rlSimChargeMobile.setBackgroundResource(R.drawable.curve6_strokeblackgray500_red);
            return;
        }

        // Called before the explicit images below, so those images are the ones left showing.
        fragment.setOperatorIcons();
        fragment.getBinding().imgSimChargeOperator.setImageResource(R.drawable.ic_irancell_focused);
        fragment.getBinding().imgSimChargeIrancell.setImageResource(R.drawable.ic_irancell_focused);
        fragment.getBinding().imgSimChargeMci.setImageResource(R.drawable.ic_mci);
        fragment.getBinding().imgSimChargeRightel.setImageResource(R.drawable.ic_rightel);

        MobileOperator irancell = MobileOperator.IRANCELL;
        Intrinsics.areEqual(fragment.operatorName, "irancell");
        fragment.operatorName = "irancell";
        fragment.updateChargeOptions();
        // resetForm runs with the normal option already checked.
        fragment.getBinding().rdbSimChargeNormal.setChecked(true);
        fragment.resetForm();
    }
}
