/*
 * Handles a click on the water card. It clears the form, sets the selected type to "water" and
 * restyles the card with the water icon. In save-bill mode it relabels the save field as a bill
 * id; otherwise it shows the inquiry layout. Last, it sets the card's down-navigation target.
 */
package app.velnovio.addbill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

public final class WaterOptionClickListener implements View.OnClickListener {
    public final VelnoVioAddBillFragment fragment;

    public WaterOptionClickListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VelnoVioAddBillFragment fragment = this.fragment;
        // Clearing first prevents values entered under the previously selected type from remaining
        // in the form.
        fragment.clearInputs();
        fragment.selectedBillType = "water";
        LinearLayout layout = fragment.getBinding().llVelnoVioAddBillWater;
        AppCompatImageView image = fragment.getBinding().imgVelnoVioAddBillWater;
        CustomTextViewMedium title = fragment.getBinding().txtVelnoVioAddBillWater;
        fragment.applyBillTypeStyles(layout, image, R.drawable.ic_water_blue_gray, title);
        if (fragment.isSaveBill) {
            fragment.getBinding().txtVelnoVioAddBillSaveBillId.setText(fragment.getString(R.string.velnovio_add_bill_bill_id));
        } else {
            fragment.showInquiryUI();
        }
        // Set after the layout switch so getFocusedInputId reflects the input now shown for water
        // bills.
        fragment.getBinding().cardViewVelnoVioAddBillWater.setNextFocusDownId(fragment.getFocusedInputId());
    }
}
