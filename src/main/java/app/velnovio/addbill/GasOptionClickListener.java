/*
 * Handles a click on the gas card. It clears the form, sets the selected type to "gas" and
 * restyles the card with the gas icon. It then adapts the form to the fragment's mode and updates
 * the card's down-navigation target.
 */
package app.velnovio.addbill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

public final class GasOptionClickListener implements View.OnClickListener {
    public final VelnoVioAddBillFragment fragment;

    public GasOptionClickListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VelnoVioAddBillFragment fragment = this.fragment;
        fragment.clearInputs();
        fragment.selectedBillType = "gas";
        LinearLayout layout = fragment.getBinding().llVelnoVioAddBillGas;
        AppCompatImageView image = fragment.getBinding().imgVelnoVioAddBillGas;
        CustomTextViewMedium title = fragment.getBinding().txtVelnoVioAddBillGas;
        fragment.applyBillTypeStyles(layout, image, R.drawable.ic_gas_blue_gray, title);
        // In save-bill mode only the label of the save field changes, to the bill-id text.
        // Otherwise the inquiry layout is shown.
        if (fragment.isSaveBill) {
            fragment.getBinding().txtVelnoVioAddBillSaveBillId.setText(fragment.getString(R.string.velnovio_add_bill_bill_id));
        } else {
            fragment.showInquiryUI();
        }
        // Done last so the down target is taken after the layout for this type has been chosen.
        fragment.getBinding().cardViewVelnoVioAddBillGas.setNextFocusDownId(fragment.getFocusedInputId());
    }
}
