/*
 * Handles the bill inquiry results for the add-bill fragment, reading a Result and updating the
 * fragment's binding, its stored bill fields and its toasts. Loading shows the Done button loader,
 * Error hides it and opens an error dialog, and Success hides it and branches on the billType
 * given at construction. For "tell" and "mobile" it rebuilds two price rows, final and mid-term,
 * from the returned list, stores each row's bill id, payment id and amount on the fragment, and
 * sets focus and click listeners on the rows. For "water", "gas" and "electricity" it reads only
 * the first bill, then either navigates to payment or shows an error toast.
 */
package app.velnovio.addbill;

import android.view.View;
import android.widget.RelativeLayout;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.snap.ToastMessages;

import com.fennolin.torletra.components.view.CustomRadioButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.model.remote.response.BillInquiryRequestSingle;
import com.fennolin.torletra.data.model.remote.response.BillInquiryResponse;
import com.fennolin.torletra.tv.nl.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.lifecycle.Observer;

/** Observes bill inquiry responses and sets up price selection listeners. */
public final class BillInquiryObserver implements Observer {

    /**
     * Fragment instance managing bill input UI
     */
    public final VelnoVioAddBillFragment fragment;

    /**
     * Type identifier for the bill currently being queried.
     */
    public final String billType;

    /**
     * Both values are fixed for the observer's lifetime. billType alone chooses which branch of
     * onChanged runs, and every write lands on this fragment's public fields and binding.
     */
    public BillInquiryObserver(VelnoVioAddBillFragment fragment, String billType) {
        this.fragment = fragment;
        this.billType = billType;
    }

    /**
     * Each callback reads the current Result only, with no memory of earlier ones. The tell and
     * mobile branches first zero their six fields and then refill them from the list, so the price
     * rows always reflect the latest response alone. Every Success path hides the loader before
     * anything else. A null data, or a bills list of null for tell, mobile or the utility types,
     * leaves the button text, stateFlag and the stored fields as the previous response left them.
     */
    @Override
    public final void onChanged(Object obj) {
        List<BillInquiryRequestSingle> bills;
        Unit unit;
        VelnoVioAddBillFragment fragment = this.fragment;
        String str = this.billType;
        // Any value that is not a Result makes this cast throw a ClassCastException.
        Result result = (Result) obj;
        // These checks throw if the observer was built with a null fragment or billType, before
        // any UI is touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$billType");
        if (result instanceof Result.Success) {
            // The loader is hidden first, so it is cleared even when data is null or an early
            // return follows.
            fragment.getBinding().btnVelnoVioAddBillDone.hideLoader();
            BillInquiryResponse data = (BillInquiryResponse) ((Result.Success) result).data;
            if (data != null) {
                if (Intrinsics.areEqual(str, "tell")) {
                    List<BillInquiryRequestSingle> bills2 = data.getBills();
                    // A null list returns at once. The rows, stored ids and stateFlag stay as they
                    // were.
                    if (bills2 == null) {
                        return;
                    }
                    // An empty list clears stateFlag and puts the button back to its inquiry
                    // label, so the next press runs a new inquiry.
                    if (!(!bills2.isEmpty())) {
                        fragment.stateFlag = false;
                        fragment.getBinding().btnVelnoVioAddBillDone.setText(fragment.getString(R.string.velnovio_add_bill_inquiry));
                        return;
                    }
                    // The six tell fields are reset before the loop. An entry that is skipped
                    // below leaves its slot at "" and 0, and the code after the loop reads a 0
                    // amount as "nothing to show for this row".
                    fragment.tellFinalBillId = "";
                    fragment.tellFinalPayId = "";
                    fragment.tellFinalAmount = 0L;
                    fragment.tellMidTermBillId = "";
                    fragment.tellMidTermPayId = "";
                    fragment.tellMidTermAmount = 0L;
                    // The entries are handled in list order. A later entry of the same type with a
                    // nonzero price overwrites the ids and amount stored by an earlier one.
                    for (BillInquiryRequestSingle billInquiryRequestSingle : bills2) {
                        // An entry with a null type is skipped, and so is any type other than
                        // "tell" or "tellnow" (see the final else).
                        String str2 = billInquiryRequestSingle.getType();
                        if (str2 == null) {
                            continue;
                        }
                        if (Intrinsics.areEqual(str2, "tell")) {
                            // The final-amount radio is unchecked for every "tell" entry, failed
                            // ones included, so no earlier choice survives a new response.
                            fragment.getBinding().rdbVelnoVioAddBillTellFinalAmount.setChecked(false);
                            Boolean success = billInquiryRequestSingle.getSuccess();
                            // A missing success flag throws here and aborts the rest of the
                            // callback, after the loader has already been hidden.
                            Intrinsics.checkNotNull(success);
                            if (!success.booleanValue()) {
                                continue;
                            }
                            Number num = billInquiryRequestSingle.getPrice();
                            if (num == null) {
                                continue;
                            }
                            long l2 = num.longValue();
                            // A price of 0 counts as no debt. The fields keep their reset values
                            // and this entry does not set stateFlag.
                            if (l2 == 0L) {
                                continue;
                            }
                            fragment.tellFinalBillId = billInquiryRequestSingle.getBillId();
                            fragment.tellFinalPayId = billInquiryRequestSingle.getPaymentId();
                            fragment.tellFinalAmount = l2;
                        } else if (Intrinsics.areEqual(str2, "tellnow")) {
                            fragment.getBinding().rdbVelnoVioAddBillTellMidTermAmount.setChecked(false);
                            Boolean success = billInquiryRequestSingle.getSuccess();
                            Intrinsics.checkNotNull(success);
                            if (!success.booleanValue()) {
                                continue;
                            }
                            // The mid-term row is made visible as soon as its entry succeeds,
                            // before its price is checked. The final row is only made visible
                            // after the loop.
                            fragment.getBinding().rlVelnoVioAddBillTellMidTermAmount.setVisibility(View.VISIBLE);
                            Number num = billInquiryRequestSingle.getPrice();
                            if (num == null) {
                                continue;
                            }
                            long l3 = num.longValue();
                            if (l3 == 0L) {
                                continue;
                            }
                            fragment.tellMidTermBillId = billInquiryRequestSingle.getBillId();
                            fragment.tellMidTermPayId = billInquiryRequestSingle.getPaymentId();
                            fragment.tellMidTermAmount = l3;
                        } else {
                            continue;
                        }
                        // This is reached only after an amount was stored, because every skip uses
                        // continue. So stateFlag becomes true and the button reads "continue" once
                        // at least one nonzero price is found.
                        fragment.stateFlag = true;
                        fragment.getBinding().btnVelnoVioAddBillDone.setText(fragment.getString(R.string.velnovio_add_bill_continue));
                    }
                    Long l4 = fragment.tellFinalAmount;
                    // After the reset both fields are non-null, so this test reduces to "either
                    // amount is nonzero". For example, a final price of 120000 with a failed
                    // "tellnow" entry gives 120000 and 0, and the if is taken. If both are 0, the
                    // code falls through to hide the rows and show the no-debt toast.
                    if (l4 == null || l4.longValue() != 0 || fragment.tellMidTermAmount == null || fragment.tellMidTermAmount.longValue() != 0) {
                        // Both rows are shown even when one amount is 0. The zero row is reset
                        // below so it shows no price and cannot be clicked.
                        fragment.getBinding().rlVelnoVioAddBillTellFinalAmount.setVisibility(View.VISIBLE);
                        fragment.getBinding().rlVelnoVioAddBillTellMidTermAmount.setVisibility(View.VISIBLE);
                        // z records whether the final row took focus, so the mid-term row grabs
                        // focus only when the final row is empty.
                        boolean z = true;
                        Long l5 = fragment.tellFinalAmount;
                        if (l5 == null || l5.longValue() != 0) {
                            VelnoVioAddBillFragment velnoVioAddBillFragment = fragment;
                            RelativeLayout relativeLayout = velnoVioAddBillFragment.getBinding().rlVelnoVioAddBillTellFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.rlVelnoVioAddBillTellFinalAmount");
                            CustomTextViewMedium customTextViewMedium = velnoVioAddBillFragment.getBinding().txtVelnoVioAddBillTellFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(customTextViewMedium, "binding.txtVelnoVioAddBillTellFinalAmount");
                            CustomRadioButtonMedium customRadioButtonMedium = velnoVioAddBillFragment.getBinding().rdbVelnoVioAddBillTellFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(customRadioButtonMedium, "binding.rdbVelnoVioAddBillTellFinalAmount");
                            Long l6 = velnoVioAddBillFragment.tellFinalAmount;
                            Intrinsics.checkNotNull(l6);
                            // showPriceView gets the row, its text, its radio and the amount. The
                            // null check cannot fail here, because the field was just shown to be
                            // nonzero.
                            velnoVioAddBillFragment.showPriceView(relativeLayout, customTextViewMedium, customRadioButtonMedium, l6);
                            fragment.getBinding().rlVelnoVioAddBillTellFinalAmount.requestFocus();
                            // A click on the final row checks its radio and unchecks the mid-term
                            // radio, through FinalAmountSelectListener.
                            fragment.getBinding().rlVelnoVioAddBillTellFinalAmount.setOnClickListener(new FinalAmountSelectListener(fragment));
                        } else {
                            VelnoVioAddBillFragment velnoVioAddBillFragment2 = fragment;
                            RelativeLayout relativeLayout2 = velnoVioAddBillFragment2.getBinding().rlVelnoVioAddBillTellFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.rlVelnoVioAddBillTellFinalAmount");
                            CustomTextViewMedium customTextViewMedium2 = velnoVioAddBillFragment2.getBinding().txtVelnoVioAddBillTellFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(customTextViewMedium2, "binding.txtVelnoVioAddBillTellFinalAmount");
                            CustomRadioButtonMedium customRadioButtonMedium2 = velnoVioAddBillFragment2.getBinding().rdbVelnoVioAddBillTellFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(customRadioButtonMedium2, "binding.rdbVelnoVioAddBillTellFinalAmount");
                            velnoVioAddBillFragment2.resetPriceView(relativeLayout2, customTextViewMedium2, customRadioButtonMedium2);
                            // The listener is cleared so a row with no amount cannot be selected.
                            fragment.getBinding().rlVelnoVioAddBillTellFinalAmount.setOnClickListener(null);
                            z = false;
                        }
                        Long l7 = fragment.tellMidTermAmount;
                        if (l7 == null || l7.longValue() != 0) {
                            VelnoVioAddBillFragment velnoVioAddBillFragment3 = fragment;
                            RelativeLayout relativeLayout3 = velnoVioAddBillFragment3.getBinding().rlVelnoVioAddBillTellMidTermAmount;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.rlVelnoVioAddBillTellMidTermAmount");
                            CustomTextViewMedium customTextViewMedium3 = velnoVioAddBillFragment3.getBinding().txtVelnoVioAddBillTellMidTermAmount;
                            Intrinsics.checkNotNullExpressionValue(customTextViewMedium3, "binding.txtVelnoVioAddBillTellMidTermAmount");
                            CustomRadioButtonMedium customRadioButtonMedium3 = velnoVioAddBillFragment3.getBinding().rdbVelnoVioAddBillTellMidTermAmount;
                            Intrinsics.checkNotNullExpressionValue(customRadioButtonMedium3, "binding.rdbVelnoVioAddBillTellMidTermAmount");
                            Long l8 = velnoVioAddBillFragment3.tellMidTermAmount;
                            Intrinsics.checkNotNull(l8);
                            velnoVioAddBillFragment3.showPriceView(relativeLayout3, customTextViewMedium3, customRadioButtonMedium3, l8);
                            // The mid-term row takes focus only if the final row was reset and so
                            // did not take it.
                            if (!z) {
                                fragment.getBinding().rlVelnoVioAddBillTellMidTermAmount.requestFocus();
                            }
                            fragment.getBinding().rlVelnoVioAddBillTellMidTermAmount.setOnClickListener(new SelectFirstRadioClickListener(fragment));
                            // The return skips the mid-term reset below, because the row was just
                            // filled.
                            return;
                        }
                        // The mid-term amount is 0 but the final one is not, so this row is reset
                        // and made unclickable.
                        VelnoVioAddBillFragment velnoVioAddBillFragment4 = fragment;
                        RelativeLayout relativeLayout4 = velnoVioAddBillFragment4.getBinding().rlVelnoVioAddBillTellMidTermAmount;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout4, "binding.rlVelnoVioAddBillTellMidTermAmount");
                        CustomTextViewMedium customTextViewMedium4 = velnoVioAddBillFragment4.getBinding().txtVelnoVioAddBillTellMidTermAmount;
                        Intrinsics.checkNotNullExpressionValue(customTextViewMedium4, "binding.txtVelnoVioAddBillTellMidTermAmount");
                        CustomRadioButtonMedium customRadioButtonMedium4 = velnoVioAddBillFragment4.getBinding().rdbVelnoVioAddBillTellMidTermAmount;
                        Intrinsics.checkNotNullExpressionValue(customRadioButtonMedium4, "binding.rdbVelnoVioAddBillTellMidTermAmount");
                        velnoVioAddBillFragment4.resetPriceView(relativeLayout4, customTextViewMedium4, customRadioButtonMedium4);
                        fragment.getBinding().rlVelnoVioAddBillTellMidTermAmount.setOnClickListener(null);
                        return;
                    }
                    // Neither amount is nonzero, for example a "tell" entry with price 0 and a
                    // "tellnow" entry with a null price. Both rows are hidden here, including a
                    // mid-term row made visible in the loop, and a success toast says the number
                    // has no debt.
                    fragment.getBinding().rlVelnoVioAddBillTellFinalAmount.setVisibility(View.GONE);
                    fragment.getBinding().rlVelnoVioAddBillTellMidTermAmount.setVisibility(View.GONE);
                    ToastMessages.Toaster toaster = ToastMessages.helper;
                    String w1 = fragment.getString(R.string.velnovio_bill_management_dialog_your_number_has_not_debt);
                    Intrinsics.checkNotNullExpressionValue(w1, "getString(R.string.podip…your_number_has_not_debt)");
                    ToastMessages.Toaster.showSuccessToast(toaster, w1, 0, 0, 0, 0, 30);
                } else if (Intrinsics.areEqual(str, "mobile") && (bills = data.getBills()) != null) {
                    if (!(!bills.isEmpty())) {
                        fragment.stateFlag = false;
                        fragment.getBinding().btnVelnoVioAddBillDone.setText(fragment.getString(R.string.velnovio_add_bill_inquiry));
                        return;
                    }
                    // The six mobile fields are reset for the same reason as the tell fields, so a
                    // skipped entry reads as amount 0 after the loop.
                    fragment.mobileFinalBillId = "";
                    fragment.mobileFinalPayId = "";
                    fragment.mobileFinalAmount = 0L;
                    fragment.mobileMidTermBillId = "";
                    fragment.mobileMidTermPayId = "";
                    fragment.mobileMidTermAmount = 0L;
                    for (BillInquiryRequestSingle billInquiryRequestSingle2 : bills) {
                        String str3 = billInquiryRequestSingle2.getType();
                        if (str3 == null) {
                            continue;
                        }
                        if (Intrinsics.areEqual(str3, "mobile")) {
                            // The final radio is unchecked for every "mobile" entry before its
                            // success is checked.
                            fragment.getBinding().rdbVelnoVioAddBillMobileFinalAmount.setChecked(false);
                            Boolean success2 = billInquiryRequestSingle2.getSuccess();
                            Intrinsics.checkNotNull(success2);
                            if (!success2.booleanValue()) {
                                continue;
                            }
                            // Unlike the tell branch, the final row is made visible here once the
                            // entry succeeds, before its price is checked.
                            fragment.getBinding().rlVelnoVioAddBillMobileFinalAmount.setVisibility(View.VISIBLE);
                            Number num2 = billInquiryRequestSingle2.getPrice();
                            if (num2 == null) {
                                continue;
                            }
                            long l9 = num2.longValue();
                            // A zero price leaves the reset values in place and does not set
                            // stateFlag.
                            if (l9 == 0L) {
                                continue;
                            }
                            fragment.mobileFinalBillId = billInquiryRequestSingle2.getBillId();
                            fragment.mobileFinalPayId = billInquiryRequestSingle2.getPaymentId();
                            fragment.mobileFinalAmount = l9;
                        } else if (Intrinsics.areEqual(str3, "mobilenow")) {
                            fragment.getBinding().rdbVelnoVioAddBillMobileMidTermAmount.setChecked(false);
                            Boolean success2 = billInquiryRequestSingle2.getSuccess();
                            Intrinsics.checkNotNull(success2);
                            if (!success2.booleanValue()) {
                                continue;
                            }
                            // The mid-term row is made visible on success, before its price is
                            // checked, as in the tell branch.
                            fragment.getBinding().rlVelnoVioAddBillMobileMidTermAmount.setVisibility(View.VISIBLE);
                            Number num2 = billInquiryRequestSingle2.getPrice();
                            if (num2 == null) {
                                continue;
                            }
                            long l10 = num2.longValue();
                            if (l10 == 0L) {
                                continue;
                            }
                            fragment.mobileMidTermBillId = billInquiryRequestSingle2.getBillId();
                            fragment.mobileMidTermPayId = billInquiryRequestSingle2.getPaymentId();
                            fragment.mobileMidTermAmount = l10;
                        } else {
                            continue;
                        }
                        // This is reached only after a mobile amount was stored, so stateFlag and
                        // the "continue" label mean that at least one nonzero price exists.
                        fragment.stateFlag = true;
                        fragment.getBinding().btnVelnoVioAddBillDone.setText(fragment.getString(R.string.velnovio_add_bill_continue));
                    }
                    Long l11 = fragment.mobileFinalAmount;
                    // As before, the fields are non-null after the reset, so the branch is taken
                    // when either mobile amount is nonzero.
                    if (l11 == null || l11.longValue() != 0 || fragment.mobileMidTermAmount == null || fragment.mobileMidTermAmount.longValue() != 0) {
                        fragment.getBinding().rlVelnoVioAddBillMobileFinalAmount.setVisibility(View.VISIBLE);
                        fragment.getBinding().rlVelnoVioAddBillMobileMidTermAmount.setVisibility(View.VISIBLE);
                        // z2 records whether the final mobile row took focus.
                        boolean z2 = true;
                        Long l12 = fragment.mobileFinalAmount;
                        if (l12 == null || l12.longValue() != 0) {
                            VelnoVioAddBillFragment velnoVioAddBillFragment5 = fragment;
                            RelativeLayout relativeLayout5 = velnoVioAddBillFragment5.getBinding().rlVelnoVioAddBillMobileFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout5, "binding.rlVelnoVioAddBillMobileFinalAmount");
                            CustomTextViewMedium customTextViewMedium5 = velnoVioAddBillFragment5.getBinding().txtVelnoVioAddBillMobileFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(customTextViewMedium5, "binding.txtVelnoVioAddBillMobileFinalAmount");
                            CustomRadioButtonMedium customRadioButtonMedium5 = velnoVioAddBillFragment5.getBinding().rdbVelnoVioAddBillMobileFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(customRadioButtonMedium5, "binding.rdbVelnoVioAddBillMobileFinalAmount");
                            Long l13 = velnoVioAddBillFragment5.mobileFinalAmount;
                            Intrinsics.checkNotNull(l13);
                            velnoVioAddBillFragment5.showPriceView(relativeLayout5, customTextViewMedium5, customRadioButtonMedium5, l13);
                            fragment.getBinding().rlVelnoVioAddBillMobileFinalAmount.requestFocus();
                            // The final mobile row gets SelectFirstOptionClickListener, which is a
                            // different listener class from the tell branch's
                            // FinalAmountSelectListener.
                            fragment.getBinding().rlVelnoVioAddBillMobileFinalAmount.setOnClickListener(new SelectFirstOptionClickListener(fragment));
                        } else {
                            VelnoVioAddBillFragment velnoVioAddBillFragment6 = fragment;
                            RelativeLayout relativeLayout6 = velnoVioAddBillFragment6.getBinding().rlVelnoVioAddBillMobileFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout6, "binding.rlVelnoVioAddBillMobileFinalAmount");
                            CustomTextViewMedium customTextViewMedium6 = velnoVioAddBillFragment6.getBinding().txtVelnoVioAddBillMobileFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(customTextViewMedium6, "binding.txtVelnoVioAddBillMobileFinalAmount");
                            CustomRadioButtonMedium customRadioButtonMedium6 = velnoVioAddBillFragment6.getBinding().rdbVelnoVioAddBillMobileFinalAmount;
                            Intrinsics.checkNotNullExpressionValue(customRadioButtonMedium6, "binding.rdbVelnoVioAddBillMobileFinalAmount");
                            velnoVioAddBillFragment6.resetPriceView(relativeLayout6, customTextViewMedium6, customRadioButtonMedium6);
                            // The listener is cleared so the empty final row does nothing when
                            // clicked.
                            fragment.getBinding().rlVelnoVioAddBillMobileFinalAmount.setOnClickListener(null);
                            z2 = false;
                        }
                        Long l14 = fragment.mobileMidTermAmount;
                        if (l14 == null || l14.longValue() != 0) {
                            VelnoVioAddBillFragment velnoVioAddBillFragment7 = fragment;
                            RelativeLayout relativeLayout7 = velnoVioAddBillFragment7.getBinding().rlVelnoVioAddBillMobileMidTermAmount;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout7, "binding.rlVelnoVioAddBillMobileMidTermAmount");
                            CustomTextViewMedium customTextViewMedium7 = velnoVioAddBillFragment7.getBinding().txtVelnoVioAddBillMobileMidTermAmount;
                            Intrinsics.checkNotNullExpressionValue(customTextViewMedium7, "binding.txtVelnoVioAddBillMobileMidTermAmount");
                            CustomRadioButtonMedium customRadioButtonMedium7 = velnoVioAddBillFragment7.getBinding().rdbVelnoVioAddBillMobileMidTermAmount;
                            Intrinsics.checkNotNullExpressionValue(customRadioButtonMedium7, "binding.rdbVelnoVioAddBillMobileMidTermAmount");
                            Long l15 = velnoVioAddBillFragment7.mobileMidTermAmount;
                            Intrinsics.checkNotNull(l15);
                            velnoVioAddBillFragment7.showPriceView(relativeLayout7, customTextViewMedium7, customRadioButtonMedium7, l15);
                            // The mid-term row takes focus only when the final mobile row was
                            // reset.
                            if (!z2) {
                                fragment.getBinding().rlVelnoVioAddBillMobileMidTermAmount.requestFocus();
                            }
                            // The filled mid-term mobile row gets SelectSecondRadioClickListener,
                            // and the return skips the reset below.
                            fragment.getBinding().rlVelnoVioAddBillMobileMidTermAmount.setOnClickListener(new SelectSecondRadioClickListener(fragment));
                            return;
                        }
                        VelnoVioAddBillFragment velnoVioAddBillFragment8 = fragment;
                        RelativeLayout relativeLayout8 = velnoVioAddBillFragment8.getBinding().rlVelnoVioAddBillMobileMidTermAmount;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout8, "binding.rlVelnoVioAddBillMobileMidTermAmount");
                        CustomTextViewMedium customTextViewMedium8 = velnoVioAddBillFragment8.getBinding().txtVelnoVioAddBillMobileMidTermAmount;
                        Intrinsics.checkNotNullExpressionValue(customTextViewMedium8, "binding.txtVelnoVioAddBillMobileMidTermAmount");
                        CustomRadioButtonMedium customRadioButtonMedium8 = velnoVioAddBillFragment8.getBinding().rdbVelnoVioAddBillMobileMidTermAmount;
                        Intrinsics.checkNotNullExpressionValue(customRadioButtonMedium8, "binding.rdbVelnoVioAddBillMobileMidTermAmount");
                        // The final amount is nonzero but the mid-term one is 0, so only this row
                        // is reset and made unclickable.
                        velnoVioAddBillFragment8.resetPriceView(relativeLayout8, customTextViewMedium8, customRadioButtonMedium8);
                        fragment.getBinding().rlVelnoVioAddBillMobileMidTermAmount.setOnClickListener(null);
                        return;
                    }
                    // Both mobile amounts are 0, so the rows are hidden and the same no-debt toast
                    // is shown.
                    fragment.getBinding().rlVelnoVioAddBillMobileFinalAmount.setVisibility(View.GONE);
                    fragment.getBinding().rlVelnoVioAddBillMobileMidTermAmount.setVisibility(View.GONE);
                    ToastMessages.Toaster toaster = ToastMessages.helper;
                    String w1 = fragment.getString(R.string.velnovio_bill_management_dialog_your_number_has_not_debt);
                    Intrinsics.checkNotNullExpressionValue(w1, "getString(R.string.podip…your_number_has_not_debt)");
                    ToastMessages.Toaster.showSuccessToast(toaster, w1, 0, 0, 0, 0, 30);
                } else if ((Intrinsics.areEqual(str, "water") || Intrinsics.areEqual(str, "gas") || Intrinsics.areEqual(str, "electricity")) && (bills = data.getBills()) != null && !bills.isEmpty()) {
                    Boolean success3 = bills.get(0).getSuccess();
                    // A missing success flag on the first bill throws here.
                    Intrinsics.checkNotNull(success3);
                    if (success3.booleanValue()) {
                        // On success the fragment navigates to payment with the bill type and the
                        // first bill's ids and price. The price is passed as returned, without a
                        // null or zero check.
                        fragment.navigateToPayment(str, bills.get(0).getBillId(), bills.get(0).getPaymentId(), bills.get(0).getPrice());
                        return;
                    }
                    String message = bills.get(0).getMessage();
                    // A server message, when present, is shown in the failure toast. unit records
                    // whether that happened.
                    if (message != null) {
                        ToastMessages.Toaster.showUnsuccessfulToastDefaults(ToastMessages.helper, message, null, null, null, null, 30);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // unit is null only when there was no message, and then the generic
                    // bill-not-found text is shown instead.
                    if (unit == null) {
                        ToastMessages.Toaster toaster = ToastMessages.helper;
                        String w1 = fragment.getString(R.string.velnovio_add_bill_bill_not_found);
                        Intrinsics.checkNotNullExpressionValue(w1, "getString(R.string.podip…_add_bill_bill_not_found)");
                        ToastMessages.Toaster.showUnsuccessfulToastDefaults(toaster, w1, null, null, null, null, 30);
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            // The loader is hidden before the error code, response body and exception are handed
            // to DialogHelper for the fragment's error dialog.
            fragment.getBinding().btnVelnoVioAddBillDone.hideLoader();
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // Loading only shows the button loader. A Result of any other subtype changes nothing.
            fragment.getBinding().btnVelnoVioAddBillDone.showLoader();
        }
    }
}
