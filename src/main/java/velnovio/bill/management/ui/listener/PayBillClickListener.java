/*
 * Confirms the choice in the amount dialog. The checked radio decides whether the first or the
 * second bill id, payment id and amount go to the fragment's payment navigation. The first radio
 * wins when both are checked. With neither checked, it shows a warning toast and leaves the dialog
 * open.
 */
package velnovio.bill.management.ui.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.fennolin.torletra.tv.nl.R;

import app.snap.ToastMessages;
import androidx.appcompat.widget.AppCompatRadioButton;

public final class PayBillClickListener implements View.OnClickListener {
    public final AppCompatRadioButton firstRadio;
    public final BillManagementFragment fragment;
    public final String billType;
    public final String billId;
    public final String paymentId;
    /**
     * Amounts are boxed Longs forwarded to navigateToPayment without any check here.
     */
    public final Long amount;
    public final Dialog dialog;
    public final AppCompatRadioButton secondRadio;
    public final String secondBillId;
    public final String secondPaymentId;
    /**
     * The second set is used only when the first radio is unchecked and the second is checked.
     */
    public final Long secondAmount;


    public PayBillClickListener(AppCompatRadioButton firstRadio, BillManagementFragment fragment, String billType, String billId, String paymentId, Long amount, Dialog dialog, AppCompatRadioButton secondRadio, String secondBillId, String secondPaymentId, Long secondAmount) {
        this.firstRadio = firstRadio;
        this.fragment = fragment;
        this.billType = billType;
        this.billId = billId;
        this.paymentId = paymentId;
        this.amount = amount;
        this.dialog = dialog;
        this.secondRadio = secondRadio;
        this.secondBillId = secondBillId;
        this.secondPaymentId = secondPaymentId;
        this.secondAmount = secondAmount;
    }

    @Override
    public final void onClick(View view) {
        RadioButton firstRadio = this.firstRadio;
        BillManagementFragment fragment = this.fragment;
        String billType = this.billType;
        String billId = this.billId;
        String paymentId = this.paymentId;
        Long amount = this.amount;
        Dialog dialog = this.dialog;
        RadioButton secondRadio = this.secondRadio;
        String secondBillId = this.secondBillId;
        String secondPaymentId = this.secondPaymentId;
        Long secondAmount = this.secondAmount;
        if (firstRadio.isChecked()) {
            fragment.navigateToPayment(billType, billId, paymentId, amount);
        } else {
            if (!secondRadio.isChecked()) {
                ToastMessages.Toaster helper = ToastMessages.helper;
                String message = fragment.getString(R.string.velnovio_bill_management_dialog_select_amount_please_select_amount);
                ToastMessages.Toaster.showWarningToast(helper, message, 0, 0, 0, 0, 30);
                // Returning here skips dismiss, so the user can still pick an amount in the open
                // dialog.
                return;
            }
            fragment.navigateToPayment(billType, secondBillId, secondPaymentId, secondAmount);
        }

        // Reached only after navigation was requested for one of the two choices.
        dialog.dismiss();
    }
}
