/*
 * Submit handler of VelnoVioAddBillFragment that validates the form for the selected bill type and
 * then inquires, goes to payment, or saves the bill. After hiding the keyboard it sends a
 * logged-out user to LoginActivity; otherwise isSaveBill picks between the pay path and the save
 * path. On the pay path, with_bill_id goes straight to navigateToPayment. Tell and mobile first
 * inquire via inquireBill and, when stateFlag is true, pay the checked amount. Electricity, gas
 * and water inquire by bill id. Validation failures are shown on the matching input through
 * setErrorText.
 */
package app.velnovio.addbill;

import android.content.Intent;
import android.view.View;

import app.velnovio.bill.job.SaveBillCoroutine;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.data.model.others.FormErrorsModel;
import com.fennolin.torletra.data.model.remote.request.SaveBillRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.podi_pay.bill.view_model.VelnoVioAddBillViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SubmitBillClickListener implements View.OnClickListener {
    /**
     * Host fragment; every input, flag and stored amount is read from it at click time.
     */
    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioAddBillFragment velnoVioAddBillFragment = this.fragment;
        int i = VelnoVioAddBillFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(velnoVioAddBillFragment, "this$0");
        // The keyboard is hidden before the login check, so it closes even when the user is sent
        // to log in.
        ViewUtils.hideKeyboard(velnoVioAddBillFragment);
        if (ViewUtils.isLoggedIn()) {
            // Pay path: selectedBillType is compared with fixed strings, and a type that matches
            // none of them passes every branch without any action.
            if (!velnoVioAddBillFragment.isSaveBill) {
                String str2 = velnoVioAddBillFragment.selectedBillType;
                // Starts true and is cleared only when the type is none of electricity, gas or
                // water; see the last branch.
                boolean z = true;
                if (Intrinsics.areEqual(str2, "with_bill_id")) {
                    VelnoVioAddBillViewModel viewModel = velnoVioAddBillFragment.getViewModel();
                    String paymentIdText = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillPaymentId.getEditTextString();
                    Intrinsics.checkNotNullExpressionValue(paymentIdText, "binding.editVelnoVioAddBillPaymentId.editTextString");
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(paymentIdText, "txt");
                    FormErrorsModel paymentIdError;
                    // Payment id rules: an empty id gives the enter-payment-id message, 1 to 5
                    // characters give the invalid-id message, and 6 or more pass. For example,
                    // 12345 fails and 123456 passes; only the length is checked here.
                    if (paymentIdText.length() == 0) {
                        paymentIdError = new FormErrorsModel(true, ViewUtils.context.getString(R.string.velnovio_add_bill_enter_payment_id));
                    } else if (paymentIdText.length() < 6) {
                        paymentIdError = new FormErrorsModel(true, ViewUtils.context.getString(R.string.invalid_payment_id));
                    } else {
                        paymentIdError = new FormErrorsModel(false, null);
                    }
                    VelnoVioAddBillViewModel viewModel2 = velnoVioAddBillFragment.getViewModel();
                    String billIdText = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillBillId.getEditTextString();
                    Intrinsics.checkNotNullExpressionValue(billIdText, "binding.editVelnoVioAddBillBillId.editTextString");
                    // Both results are computed up front. The branches below show the payment-id
                    // error first and the bill-id error only when the payment id is valid, so at
                    // most one field is flagged per click.
                    FormErrorsModel billIdError = viewModel2.validateBillId(billIdText);
                    if (paymentIdError.getHasError()) {
                        CustomSupportEditTextWithError customSupportEditTextWithError = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillPaymentId;
                        String message = paymentIdError.getMessage();
                        // Intrinsics.checkNotNull throws if an error result has no message, so
                        // every error result is expected to carry one.
                        Intrinsics.checkNotNull(message);
                        customSupportEditTextWithError.setErrorText(message);
                    } else if (!billIdError.getHasError()) {
                        String billId = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillBillId.getEditTextString();
                        String payId = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillPaymentId.getEditTextString();
                        Intrinsics.checkNotNullExpressionValue(payId, "payId");
                        // The amount is the payment id without its last five digits, followed by "000"
                        String substring = payId.substring(0, payId.length() - 5);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        // Example: payId 123456789 (9 characters) keeps 1234, giving 1234000. The
                        // 6-character minimum above guarantees at least one character is kept.
                        String amount = Intrinsics.stringPlus(substring, "000");
                        // Long.parseLong throws NumberFormatException unless the kept prefix plus
                        // zeros is a plain decimal number. The parsed value is passed with the
                        // type and both ids.
                        velnoVioAddBillFragment.navigateToPayment(velnoVioAddBillFragment.selectedBillType, billId, payId, Long.valueOf(Long.parseLong(amount)));
                    } else {
                        CustomSupportEditTextWithError customSupportEditTextWithError = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillBillId;
                        String message = billIdError.getMessage();
                        Intrinsics.checkNotNull(message);
                        customSupportEditTextWithError.setErrorText(message);
                    }
                } else if (Intrinsics.areEqual(str2, "tell")) {
                    // With stateFlag false, the tell number is validated by validatePhoneLength
                    // and passed to inquireBill. With it true, the stored tellFinal or tellMidTerm
                    // values are paid according to the checked radio button.
                    if (!velnoVioAddBillFragment.stateFlag) {
                        VelnoVioAddBillViewModel viewModel = velnoVioAddBillFragment.getViewModel();
                        String tellText = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillTell.getEditTextString();
                        Intrinsics.checkNotNullExpressionValue(tellText, "binding.editVelnoVioAddBillTell.editTextString");
                        FormErrorsModel h2 = viewModel.validatePhoneLength(tellText);
                        if (!h2.getHasError()) {
                            String tellText2 = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillTell.getEditTextString();
                            Intrinsics.checkNotNullExpressionValue(tellText2, "binding.editVelnoVioAddBillTell.editTextString");
                            velnoVioAddBillFragment.inquireBill(tellText2, velnoVioAddBillFragment.selectedBillType);
                        } else {
                            CustomSupportEditTextWithError customSupportEditTextWithError2 = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillTell;
                            String message2 = h2.getMessage();
                            Intrinsics.checkNotNull(message2);
                            customSupportEditTextWithError2.setErrorText(message2);
                        }
                    } else if (velnoVioAddBillFragment.getBinding().rdbVelnoVioAddBillTellFinalAmount.isChecked()) {
                        velnoVioAddBillFragment.navigateToPayment("tell", velnoVioAddBillFragment.tellFinalBillId, velnoVioAddBillFragment.tellFinalPayId, velnoVioAddBillFragment.tellFinalAmount);
                    } else if (velnoVioAddBillFragment.getBinding().rdbVelnoVioAddBillTellMidTermAmount.isChecked()) {
                        // The mid-term amount is paid under the type tellnow rather than tell,
                        // with its own bill id, payment id and amount.
                        velnoVioAddBillFragment.navigateToPayment("tellnow", velnoVioAddBillFragment.tellMidTermBillId, velnoVioAddBillFragment.tellMidTermPayId, velnoVioAddBillFragment.tellMidTermAmount);
                    } else {
                        // When neither radio is checked, a warning toast asks the user to choose
                        // an amount and nothing is submitted.
                        ToastMessages.Toaster companion = ToastMessages.helper;
                        String selectAmountMessage = velnoVioAddBillFragment.getString(R.string.velnovio_bill_management_dialog_select_amount_please_select_amount);
                        Intrinsics.checkNotNullExpressionValue(selectAmountMessage, "getString(R.string.podip\u2026unt_please_select_amount)");
                        ToastMessages.Toaster.showWarningToast(companion, selectAmountMessage, 0, 0, 0, 0, 30);
                    }
                } else if (Intrinsics.areEqual(str2, "mobile")) {
                    // This follows the same two-stage flow as tell, but the number is read with
                    // getText and checked by validateMobileNumber, and the mid-term amount is paid
                    // as mobilenow.
                    if (!velnoVioAddBillFragment.stateFlag) {
                        FormErrorsModel g = velnoVioAddBillFragment.getViewModel().validateMobileNumber(String.valueOf(velnoVioAddBillFragment.getBinding().editVelnoVioAddBillMobile.getText()));
                        if (!g.getHasError()) {
                            velnoVioAddBillFragment.inquireBill(String.valueOf(velnoVioAddBillFragment.getBinding().editVelnoVioAddBillMobile.getText()), velnoVioAddBillFragment.selectedBillType);
                        } else {
                            // This input is a CustomSupportEditTextWithoutBorder, unlike the
                            // others, but it takes the error message the same way.
                            CustomSupportEditTextWithoutBorder customSupportEditTextWithoutBorder = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillMobile;
                            String message3 = g.getMessage();
                            Intrinsics.checkNotNull(message3);
                            customSupportEditTextWithoutBorder.setErrorText(message3);
                        }
                    } else if (velnoVioAddBillFragment.getBinding().rdbVelnoVioAddBillMobileFinalAmount.isChecked()) {
                        velnoVioAddBillFragment.navigateToPayment("mobile", velnoVioAddBillFragment.mobileFinalBillId, velnoVioAddBillFragment.mobileFinalPayId, velnoVioAddBillFragment.mobileFinalAmount);
                    } else if (velnoVioAddBillFragment.getBinding().rdbVelnoVioAddBillMobileMidTermAmount.isChecked()) {
                        velnoVioAddBillFragment.navigateToPayment("mobilenow", velnoVioAddBillFragment.mobileMidTermBillId, velnoVioAddBillFragment.mobileMidTermPayId, velnoVioAddBillFragment.mobileMidTermAmount);
                    } else {
                        // Same warning as in the tell branch when no amount is chosen.
                        ToastMessages.Toaster companion = ToastMessages.helper;
                        String selectAmountMessage = velnoVioAddBillFragment.getString(R.string.velnovio_bill_management_dialog_select_amount_please_select_amount);
                        Intrinsics.checkNotNullExpressionValue(selectAmountMessage, "getString(R.string.podip\u2026unt_please_select_amount)");
                        ToastMessages.Toaster.showWarningToast(companion, selectAmountMessage, 0, 0, 0, 0, 30);
                    }
                } else {
                    // z stays true for electricity, gas and water; any other type sets it false,
                    // and the click ends with no action.
                    if (!Intrinsics.areEqual(str2, "electricity")) {
                        if (!(Intrinsics.areEqual(str2, "gas") || Intrinsics.areEqual(str2, "water"))) {
                            z = false;
                        }
                    }
                    if (z) {
                        // These three types share one bill-id input. A valid id goes to
                        // inquireBill together with the type, and an invalid one shows its message
                        // on that input.
                        VelnoVioAddBillViewModel viewModel = velnoVioAddBillFragment.getViewModel();
                        String billIdText = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillBillId.getEditTextString();
                        Intrinsics.checkNotNullExpressionValue(billIdText, "binding.editVelnoVioAddBillBillId.editTextString");
                        FormErrorsModel f = viewModel.validateBillId(billIdText);
                        if (!f.getHasError()) {
                            String billIdText2 = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillBillId.getEditTextString();
                            Intrinsics.checkNotNullExpressionValue(billIdText2, "binding.editVelnoVioAddBillBillId.editTextString");
                            velnoVioAddBillFragment.inquireBill(billIdText2, velnoVioAddBillFragment.selectedBillType);
                        } else {
                            CustomSupportEditTextWithError customSupportEditTextWithError3 = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillBillId;
                            String message4 = f.getMessage();
                            Intrinsics.checkNotNull(message4);
                            customSupportEditTextWithError3.setErrorText(message4);
                        }
                    }
                }
            } else {
                // Save path: the id field is checked with the validator that fits the type, and a
                // title, id and type are then sent as a SaveBillRequest.
                VelnoVioAddBillViewModel viewModel = velnoVioAddBillFragment.getViewModel();
                String valueOf3 = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillSaveBillId.getEditTextString();
                Intrinsics.checkNotNullExpressionValue(valueOf3, "binding.editVelnoVioAddBi\u2026SaveBillId.editTextString");
                String str11 = velnoVioAddBillFragment.selectedBillType;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(valueOf3, "txt");
                Intrinsics.checkNotNullParameter(str11, "billType");
                // Validator choice: tell uses validatePhoneLength, mobile uses
                // validateMobileNumber, and every other type, electricity included, uses
                // validateBillId.
                FormErrorsModel h3 = Intrinsics.areEqual(str11, "tell") ? viewModel.validatePhoneLength(valueOf3) : Intrinsics.areEqual(str11, "mobile") ? viewModel.validateMobileNumber(valueOf3) : viewModel.validateBillId(valueOf3);
                if (!h3.getHasError()) {
                    String valueOf4 = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillSaveTitle.getEditTextString();
                    Intrinsics.checkNotNullExpressionValue(valueOf4, "binding.editVelnoVioAddBillSaveTitle.editTextString");
                    String valueOf5 = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillSaveBillId.getEditTextString();
                    Intrinsics.checkNotNullExpressionValue(valueOf5, "binding.editVelnoVioAddBi\u2026SaveBillId.editTextString");
                    String str12 = velnoVioAddBillFragment.selectedBillType;
                    // With no network the request is not sent, and this method shows no message.
                    if (ViewUtils.isNetworkAvailable(velnoVioAddBillFragment.getActivity())) {
                        // The title comes from editVelnoVioAddBillSaveTitle and is not validated
                        // here, so an empty title is passed as it is.
                        SaveBillRequest saveBillRequest = new SaveBillRequest(valueOf4, valueOf5, str12);
                        VelnoVioAddBillViewModel viewModel2 = velnoVioAddBillFragment.getViewModel();
                        Objects.requireNonNull(viewModel2);
                        Intrinsics.checkNotNullParameter(saveBillRequest, "request");
                        // A new LiveData is created per click and handed to SaveBillCoroutine
                        // along with the view model and request. Observing it below is how this
                        // method passes the outcome to BillSaveObserver.
                        MutableLiveData liveData = new MutableLiveData();
                        // viewModelScope cancels the coroutine when the view model is cleared, and
                        // CoroutineStart.DEFAULT schedules it at once on Dispatchers.Main.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SaveBillCoroutine(liveData, viewModel2, saveBillRequest).execute(continuation));
                        // Observing with getViewLifecycleOwner stops delivery once the fragment's
                        // view is destroyed. BillSaveObserver also receives the title that was
                        // submitted.
                        liveData.observe(velnoVioAddBillFragment.getViewLifecycleOwner(), new BillSaveObserver(velnoVioAddBillFragment, valueOf4));
                    }
                } else {
                    // Save-mode errors always go to the save-id field, whichever validator
                    // produced them.
                    CustomSupportEditTextWithError customSupportEditTextWithError4 = velnoVioAddBillFragment.getBinding().editVelnoVioAddBillSaveBillId;
                    String message5 = h3.getMessage();
                    Intrinsics.checkNotNull(message5);
                    customSupportEditTextWithError4.setErrorText(message5);
                }
            }
        } else {
            // Not logged in: nothing is validated, and LoginActivity is started through the
            // fragment's startActivityKeepFocus.
            velnoVioAddBillFragment.startActivityKeepFocus(new Intent(velnoVioAddBillFragment.getActivity(), LoginActivity.class));
        }
    }

    public SubmitBillClickListener(VelnoVioAddBillFragment velnoVioAddBillFragment) {
        this.fragment = velnoVioAddBillFragment;
    }
}
