/*
 * Switches the add-bill screen to the "tell" bill type. It clears the inputs, records the type,
 * and restyles the tell option through applyBillTypeStyles. In save-bill mode it only relabels the
 * id field. Otherwise it swaps in the tell layout and resets the price rows and Done button to
 * their pre-inquiry state. In both modes it then updates the tell card's down-navigation target.
 */
package app.velnovio.addbill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

/** Switches bill type to landline telephone (tell) and updates UI styling. */
public final class TellOptionClickListener implements View.OnClickListener {

    /**
     * Fragment instance managing bill input UI
     */
    public final VelnoVioAddBillFragment fragment;

    public TellOptionClickListener(VelnoVioAddBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VelnoVioAddBillFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Inputs are cleared before selectedBillType changes, so nothing typed for the previous
        // type carries over.
        fragment.clearInputs();
        fragment.selectedBillType = "tell";
        LinearLayout initializeViews3 = fragment.getBinding().llVelnoVioAddBillTell;
        Intrinsics.checkNotNullExpressionValue(initializeViews3, "binding.llVelnoVioAddBillTell");
        AppCompatImageView drawInquiryButton2 = fragment.getBinding().imgVelnoVioAddBillTell;
        Intrinsics.checkNotNullExpressionValue(drawInquiryButton2, "binding.imgVelnoVioAddBillTell");
        CustomTextViewMedium drawBillSelectButtons2 = fragment.getBinding().txtVelnoVioAddBillTell;
        Intrinsics.checkNotNullExpressionValue(drawBillSelectButtons2, "binding.txtVelnoVioAddBillTell");
        fragment.applyBillTypeStyles(initializeViews3, drawInquiryButton2, R.drawable.ic_tell_blue_gray, drawBillSelectButtons2);
        // With isSaveBill set, only the id label changes. The layouts, price rows and stateFlag
        // are left untouched.
        if (fragment.isSaveBill) {
            fragment.getBinding().txtVelnoVioAddBillSaveBillId.setText(fragment.getString(R.string.velnovio_add_bill_tell_number_with_code));
        } else {
            // The normal, mobile and save layouts are hidden and the tell layout is shown, so only
            // one input area is visible at a time.
            fragment.getBinding().constraintVelnoVioAddBillNormalUI.setVisibility(View.GONE);
            fragment.getBinding().llVelnoVioAddBillTellUI.setVisibility(View.VISIBLE);
            fragment.getBinding().llVelnoVioAddBillMobileUI.setVisibility(View.GONE);
            fragment.getBinding().llVelnoVioAddBillSaveUI.setVisibility(View.GONE);
            // Clearing stateFlag, hiding both price rows, unchecking both radios and restoring the
            // "inquiry" label undo what an earlier tell response may have set up. The next Done
            // press then starts a fresh inquiry.
            fragment.stateFlag = false;
            fragment.getBinding().rlVelnoVioAddBillTellMidTermAmount.setVisibility(View.GONE);
            fragment.getBinding().rlVelnoVioAddBillTellFinalAmount.setVisibility(View.GONE);
            fragment.getBinding().rdbVelnoVioAddBillTellFinalAmount.setChecked(false);
            fragment.getBinding().rdbVelnoVioAddBillTellMidTermAmount.setChecked(false);
            fragment.getBinding().btnVelnoVioAddBillDone.setText(fragment.getString(R.string.velnovio_add_bill_inquiry));
        }
        // This runs in both modes, after any layout change, so the down target matches the input
        // that is focusable now.
        fragment.getBinding().cardViewVelnoVioAddBillTell.setNextFocusDownId(fragment.getFocusedInputId());
    }
}
