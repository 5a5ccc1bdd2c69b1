/*
 * Click handler that switches VelnoVioAddBillFragment to the electricity bill type. It clears the
 * inputs, stores "electricity" in selectedBillType and styles the electricity tile as selected. It
 * then adapts the form for either save mode or inquiry mode.
 */
package app.velnovio.addbill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class ElectricityTypeClickListener implements View.OnClickListener {
    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioAddBillFragment velnoVioAddBillFragment = this.fragment;
        int i = VelnoVioAddBillFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(velnoVioAddBillFragment, "this$0");
        // Inputs are cleared before the new type is stored, so nothing typed for the previous type
        // stays in the form.
        velnoVioAddBillFragment.clearInputs();
        velnoVioAddBillFragment.selectedBillType = "electricity";
        LinearLayout linearLayout = velnoVioAddBillFragment.getBinding().llVelnoVioAddBillElectricity;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llVelnoVioAddBillElectricity");
        AppCompatImageView appCompatImageView = velnoVioAddBillFragment.getBinding().imgVelnoVioAddBillElectricity;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgVelnoVioAddBillElectricity");
        CustomTextViewMedium customTextViewMedium = velnoVioAddBillFragment.getBinding().txtVelnoVioAddBillElectricity;
        Intrinsics.checkNotNullExpressionValue(customTextViewMedium, "binding.txtVelnoVioAddBillElectricity");
        velnoVioAddBillFragment.applyBillTypeStyles(linearLayout, appCompatImageView, R.drawable.ic_electricity_blue_gray, customTextViewMedium);
        // In save mode only the caption of the save-id field changes, to the bill-id string.
        // Otherwise showInquiryUI is called to present the inquiry form for the new type.
        if (velnoVioAddBillFragment.isSaveBill) {
            velnoVioAddBillFragment.getBinding().txtVelnoVioAddBillSaveBillId.setText(velnoVioAddBillFragment.getString(R.string.velnovio_add_bill_bill_id));
        } else {
            velnoVioAddBillFragment.showInquiryUI();
        }
        // This is refreshed after the form changes, so D-pad down from the electricity card
        // reaches the input that getFocusedInputId reports for this type.
        velnoVioAddBillFragment.getBinding().cardViewVelnoVioAddBillElectricity.setNextFocusDownId(velnoVioAddBillFragment.getFocusedInputId());
    }

    public ElectricityTypeClickListener(VelnoVioAddBillFragment velnoVioAddBillFragment) {
        this.fragment = velnoVioAddBillFragment;
    }
}
