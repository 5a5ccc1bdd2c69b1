/*
 * Handles a click on the mobile card. It clears the form, sets the type to "mobile" and applies
 * the mobile icon styling. In save-bill mode it only relabels the save field as a mobile number.
 * Otherwise it shows the mobile input, hides the other layouts and returns the form to its
 * pre-inquiry state. The card's down-navigation is updated at the end.
 */
package app.velnovio.addbill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

public final class MobileOptionClickListener implements View.OnClickListener {
    public final VelnoVioAddBillFragment fragment;

    public MobileOptionClickListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VelnoVioAddBillFragment fragment = this.fragment;
        fragment.clearInputs();
        fragment.selectedBillType = "mobile";
        LinearLayout layout = fragment.getBinding().llVelnoVioAddBillMobile;
        AppCompatImageView image = fragment.getBinding().imgVelnoVioAddBillMobile;
        CustomTextViewMedium title = fragment.getBinding().txtVelnoVioAddBillMobile;
        fragment.applyBillTypeStyles(layout, image, R.drawable.ic_mobile_blue_gray, title);
        // The save layout's visibility is left untouched here; only its label is changed.
        if (fragment.isSaveBill) {
            fragment.getBinding().txtVelnoVioAddBillSaveBillId.setText(fragment.getString(R.string.velnovio_add_bill_mobile_number));
        } else {
            // Switch the form to mobile input and reset any previous inquiry
            fragment.getBinding().constraintVelnoVioAddBillNormalUI.setVisibility(View.GONE);
            fragment.getBinding().llVelnoVioAddBillTellUI.setVisibility(View.GONE);
            fragment.getBinding().llVelnoVioAddBillMobileUI.setVisibility(View.VISIBLE);
            fragment.getBinding().llVelnoVioAddBillSaveUI.setVisibility(View.GONE);
            // Cleared together with hiding the amount rows and relabelling the done button. This
            // matches the reset PhoneOperatorTextWatcher performs after every edit of the mobile
            // field.
            fragment.stateFlag = false;
            fragment.getBinding().rlVelnoVioAddBillMobileMidTermAmount.setVisibility(View.GONE);
            fragment.getBinding().rlVelnoVioAddBillMobileFinalAmount.setVisibility(View.GONE);
            // Both radios are unchecked so no amount choice from an earlier inquiry remains
            // selected while the rows are hidden.
            fragment.getBinding().rdbVelnoVioAddBillMobileFinalAmount.setChecked(false);
            fragment.getBinding().rdbVelnoVioAddBillMobileMidTermAmount.setChecked(false);
            fragment.getBinding().btnVelnoVioAddBillDone.setText(fragment.getString(R.string.velnovio_add_bill_inquiry));
        }
        fragment.getBinding().cardViewVelnoVioAddBillMobile.setNextFocusDownId(fragment.getFocusedInputId());
    }
}
