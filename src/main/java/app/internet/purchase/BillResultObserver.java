/*
 * Reacts to each state of the bill-payment result stream: it shows the pay button's loader while
 * loading, and when the request finishes it either opens a receipt fragment in the home container
 * or shows an error dialog. FactorPayClickListener registers it, under the fragment's view
 * lifecycle, on the LiveData that the bill-payment coroutine fills. It reads price and billId from
 * the fragment to complete the receipt.
 */
package app.internet.purchase;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.home.menu.listener.VelnoVioReceiptFragment;
import app.model.PaymentType;

import com.fennolin.torletra.data.model.remote.response.PayBillResponse;
import com.fennolin.torletra.data.model.remote.response.PayBillResponseSingle;
import com.fennolin.torletra.tv.nl.R;

import java.util.List;

public final class BillResultObserver implements Observer {
    public final VelnoVioFactorFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        VelnoVioFactorFragment fragment = this.fragment;
        Result<PayBillResponse> it = (Result) obj;
        int requestCode = VelnoVioFactorFragment.UNSET;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Success and Error both hide the loader first, so the loader is cleared even when the
        // response has no bills and no receipt opens.
        if (it instanceof Result.Success) {
            fragment.getBinding().btnVelnoVioFactorPayment.hideLoader();
            PayBillResponse response = (PayBillResponse) ((Result.Success) it).data;
            if (response != null) {
                List<PayBillResponseSingle> bills = response.getBills();
                // Only the first bill is used; a null response, a null list or an empty list
                // leaves the screen unchanged, with no receipt and no message.
                if (bills != null && (!bills.isEmpty())) {
                    Boolean success = bills.get(0).getSuccess();
                    // A null success flag throws NullPointerException here rather than being
                    // treated as a failed payment.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(success);
                    if (success.booleanValue()) {
                        Bundle bundle = new Bundle();
                        PaymentType paymentType = PaymentType.BILL;
                        bundle.putInt("type", 3);
                        bundle.putBoolean("isSucceed", true);
                        bundle.putString("message", bills.get(0).getMessage());
                        bundle.putLong("price", (long) fragment.price);
                        Number time = bills.get(0).getTime();
                        // dateTime is optional: when the bill has no time, the receipt bundle
                        // simply lacks that key.
                        if (time != null) {
                            bundle.putLong("dateTime", time.longValue());
                        }
                        bundle.putString("referenceNumber", bills.get(0).getReferenceNumber());
                        bundle.putString("billTitle", bills.get(0).getBillTitle());
                        bundle.putString("billId", fragment.billId);
                        fragment.hideAndAdd(VelnoVioReceiptFragment.newInstance(bundle), R.id.homeFragmentContainer);
                        return;
                    }
                    // The failure receipt carries the same keys as the success one, with isSucceed
                    // false and without billTitle and billId.
                    Bundle bundle2 = new Bundle();
                    PaymentType paymentType = PaymentType.BILL;
                    bundle2.putInt("type", 3);
                    bundle2.putBoolean("isSucceed", false);
                    bundle2.putString("message", bills.get(0).getMessage());
                    bundle2.putLong("price", (long) fragment.price);
                    Number time2 = bills.get(0).getTime();
                    if (time2 != null) {
                        bundle2.putLong("dateTime", time2.longValue());
                    }
                    bundle2.putString("referenceNumber", bills.get(0).getReferenceNumber());
                    fragment.hideAndAdd(VelnoVioReceiptFragment.newInstance(bundle2), R.id.homeFragmentContainer);
                }
            }
        } else if (it instanceof Result.Error) {
            fragment.getBinding().btnVelnoVioFactorPayment.hideLoader();
            Result.Error error = (Result.Error) it;
            // The code, raw error body and exception are passed unchanged to
            // DialogHelper.showErrorForFragment; no receipt opens on this path.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (it instanceof Result.Loading) {
            // Loading only shows the loader; the matching hide happens in the Success or Error
            // branch.
            fragment.getBinding().btnVelnoVioFactorPayment.showLoader();
        }
    }

    public BillResultObserver(VelnoVioFactorFragment fragment) {
        this.fragment = fragment;
    }
}
