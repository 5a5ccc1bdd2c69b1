/*
 * Reacts to each bill-inquiry result for one bill type. Loading shows the loader; Error hides it
 * and shows an error dialog; Success hides it and decides what comes next. For tell and mobile, it
 * scans the returned entries for an amount typed exactly as the bill type and one typed with "now"
 * appended, then opens the amount-choice dialog. For water, gas and electricity, it either goes
 * straight to payment for the first entry or shows a failure toast.
 */
package velnovio.bill.management.ui.listener;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.BillInquiryRequestSingle;
import com.fennolin.torletra.data.model.remote.response.BillInquiryResponse;
import com.fennolin.torletra.tv.nl.R;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BillInquiryObserver implements Observer {
    public final BillManagementFragment fragment;
    /**
     * billType selects the branch below by exact string match, so any value other than the five
     * handled ones gets no action on Success.
     */
    public final String billType;


    public BillInquiryObserver(BillManagementFragment fragment, String billType) {
        this.fragment = fragment;
        this.billType = billType;
    }

    @Override
    public final void onChanged(Object t) {
        BillManagementFragment fragment = this.fragment;
        String billType = this.billType;
        Result result = (Result) t;
        if (result instanceof Result.Success) {
            LottieAnimationView loader = fragment.getBinding().animListEmpty;
            ViewUtils.hide(loader);
            BillInquiryResponse response = (BillInquiryResponse) ((Result.Success) result).data;
            // A Success with null data is ignored, leaving the loader hidden.
            if (response != null) {
                // Only this id gets a value at declaration. The other five are set on the tell and
                // mobile paths, which are the only paths that reach the dialog call below.
                String firstPaymentId = "";
                Long firstAmount;
                Long secondAmount;
                String firstBillId;
                String secondBillId;
                String secondPaymentId;
                if (Intrinsics.areEqual(billType, "tell")) {
                    List<BillInquiryRequestSingle> bills = response.getBills();
                    // An absent or empty list ends handling without opening the dialog.
                    if (bills == null || bills.isEmpty()) {
                        return;
                    }
                    // These defaults stay in place when no entry qualifies, so the dialog then
                    // gets zero amounts and empty ids.
                    firstAmount = 0L;
                    secondAmount = 0L;
                    firstBillId = "";
                    secondBillId = "";
                    secondPaymentId = "";
                    // Later qualifying entries overwrite earlier ones of the same type, so the
                    // last successful non-zero entry of each type wins. Example: entries tell
                    // 5000, tell 0, tellnow 1200 give first 5000 and second 1200, because the zero
                    // entry is skipped.
                    for (BillInquiryRequestSingle item : bills) {
                        String type = item.getType();
                        // Entries without a type are skipped.
                        if (type == null) {
                            continue;
                        }
                        if (Intrinsics.areEqual(type, "tell")) {
                            Boolean success = item.getSuccess();
                            // success is unboxed here, so an entry whose success flag is null
                            // throws a NullPointerException.
                            if (success) {
                                Number price = item.getPrice();
                                if (price == null) {
                                    continue;
                                }
                                // The price is truncated to a long. A zero amount leaves the
                                // earlier selection untouched.
                                long amount = price.longValue();
                                if (amount != 0L) {
                                    firstBillId = item.getBillId();
                                    firstPaymentId = item.getPaymentId();
                                    firstAmount = amount;
                                }
                            }
                            // A matched first type ends work on this entry, so it is never also
                            // tested against the second type.
                            continue;
                        }
                        if (Intrinsics.areEqual(type, "tellnow")) {
                            Boolean success = item.getSuccess();
                            if (success) {
                                Number price = item.getPrice();
                                if (price == null) {
                                    continue;
                                }
                                long amount = price.longValue();
                                if (amount != 0L) {
                                    secondBillId = item.getBillId();
                                    secondPaymentId = item.getPaymentId();
                                    secondAmount = amount;
                                }
                            }
                        }
                    }
                } else {
                    // Non-mobile types go on to the direct-payment check. Mobile skips it and
                    // falls through to the scan further down.
                    if (!Intrinsics.areEqual(billType, "mobile")) {
                        if (Intrinsics.areEqual(billType, "water") || Intrinsics.areEqual(billType, "gas")
                                || Intrinsics.areEqual(billType, "electricity")) {
                            List<BillInquiryRequestSingle> bills = response.getBills();
                            if (bills == null || bills.isEmpty()) {
                                return;
                            }
                            // Only the first entry is examined for these three types; any further
                            // entries are ignored.
                            Boolean success = bills.get(0).getSuccess();
                            if (success) {
                                // The price is passed on as returned, without the zero check the
                                // tell and mobile scans apply.
                                fragment.navigateToPayment(billType, bills.get(0).getBillId(),
                                        bills.get(0).getPaymentId(), bills.get(0).getPrice());
                                return;
                            }
                            // On failure the returned message is shown if present. shown stays
                            // null only when that message is null, and then the generic not-found
                            // string is shown instead.
                            String message = bills.get(0).getMessage();
                            Unit shown;
                            if (message == null) {
                                shown = null;
                            } else {
                                ToastMessages.Toaster.showUnsuccessfulToastDefaults(ToastMessages.helper,
                                        message, null, null, null, null, 30);
                                shown = Unit.INSTANCE;
                            }
                            if (shown == null) {
                                ToastMessages.Toaster helper = ToastMessages.helper;
                                String notFound = fragment.getString(R.string.velnovio_add_bill_bill_not_found);
                                ToastMessages.Toaster.showUnsuccessfulToastDefaults(helper, notFound, null,
                                        null, null, null, 30);
                                return;
                            }
                        }
                        // Any other bill type reaches this return, so its Success does nothing
                        // beyond hiding the loader.
                        return;
                    }
                    // This scan works like the tell path, but it matches mobile and mobilenow
                    // entries.
                    List<BillInquiryRequestSingle> bills = response.getBills();
                    if (bills == null || bills.isEmpty()) {
                        return;
                    }
                    firstAmount = 0L;
                    secondAmount = 0L;
                    firstBillId = "";
                    secondBillId = "";
                    secondPaymentId = "";
                    for (BillInquiryRequestSingle item : bills) {
                        String type = item.getType();
                        if (type == null) {
                            continue;
                        }
                        if (Intrinsics.areEqual(type, "mobile")) {
                            Boolean success = item.getSuccess();
                            if (success) {
                                Number price = item.getPrice();
                                if (price == null) {
                                    continue;
                                }
                                long amount = price.longValue();
                                if (amount != 0L) {
                                    firstBillId = item.getBillId();
                                    firstPaymentId = item.getPaymentId();
                                    firstAmount = amount;
                                }
                            }
                            continue;
                        }
                        if (Intrinsics.areEqual(type, "mobilenow")) {
                            Boolean success = item.getSuccess();
                            if (success) {
                                Number price = item.getPrice();
                                if (price == null) {
                                    continue;
                                }
                                long amount = price.longValue();
                                if (amount != 0L) {
                                    secondBillId = item.getBillId();
                                    secondPaymentId = item.getPaymentId();
                                    secondAmount = amount;
                                }
                            }
                        }
                    }
                }
                // Either pair of id and amount may still hold its defaults here when no matching
                // entry was successful with a non-zero price.
                fragment.showAmountDialog(billType, firstBillId, firstPaymentId, firstAmount, secondBillId,
                        secondPaymentId, secondAmount);
            }
        } else if (result instanceof Result.Error) {
            // Error hides the loader, then shows the error dialog with the code, body and
            // exception carried by the result.
            LottieAnimationView loader = fragment.getBinding().animListEmpty;
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // Loading only shows the loader; the later Success or Error hides it again.
            LottieAnimationView loader = fragment.getBinding().animListEmpty;
            ViewUtils.show(loader);
        }
    }
}
