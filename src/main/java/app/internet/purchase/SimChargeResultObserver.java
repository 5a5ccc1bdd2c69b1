/*
 * Turns the sim-charge result stream into UI changes: the pay button's loader follows the Loading,
 * Success and Error states, and a finished request opens a receipt fragment in the home container.
 * An error still produces a failed receipt when its body parses as a BuySimChargeResponse, and an
 * HTTP 504 also shows a timeout toast. FactorPayClickListener attaches this observer to the
 * LiveData that BuySimChargeCoroutine fills. The receipt fields come from the response plus the
 * fragment's price, mobileNumber and isAmazingCharge.
 */
package app.internet.purchase;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.core.resource.Result;
import app.home.menu.listener.VelnoVioReceiptFragment;
import app.model.PaymentType;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.remote.response.BuySimChargeResponse;
import com.fennolin.torletra.tv.nl.R;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

public final class SimChargeResultObserver implements Observer {
    public final VelnoVioFactorFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        VelnoVioFactorFragment fragment = this.fragment;
        Result<BuySimChargeResponse> it = (Result) obj;
        int requestCode = VelnoVioFactorFragment.UNSET;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (it instanceof Result.Success) {
            fragment.getBinding().btnVelnoVioFactorPayment.hideLoader();
            BuySimChargeResponse response = (BuySimChargeResponse) ((Result.Success) it).data;
            // A null body on success does nothing beyond hiding the loader.
            if (response != null) {
                Bundle bundle = new Bundle();
                PaymentType paymentType = PaymentType.SIM_CHARGE;
                bundle.putInt("type", 1);
                bundle.putBoolean("isSucceed", true);
                bundle.putString("message", response.getMessage());
                // The receipt price is the fragment price times 10, the same amount sent in the
                // request, e.g. 5000 becomes 50000.
                bundle.putLong("price", (long) (fragment.price * 10));
                Number time = response.getTime();
                if (time != null) {
                    bundle.putLong("dateTime", time.longValue());
                }
                bundle.putString("referenceNumber", response.getReferenceNumber());
                bundle.putString("phoneNumber", fragment.mobileNumber);
                // chargeType holds the isAmazingCharge flag as a boolean, while the request sent
                // the same choice as a string.
                bundle.putBoolean("chargeType", fragment.isAmazingCharge);
                fragment.hideAndAdd(VelnoVioReceiptFragment.newInstance(bundle), R.id.homeFragmentContainer);
            }
        } else if (it instanceof Result.Error) {
            fragment.getBinding().btnVelnoVioFactorPayment.hideLoader();
            Result.Error error = (Result.Error) it;
            ResponseBody errorResponseBody = error.errorResponseBody;
            // A present error body is read as JSON into the same response type, so the failure
            // receipt can show the server's message and reference number.
            if (errorResponseBody != null) {
                try {
                    // OkHttp's string() consumes the body, so the body can be read this one time
                    // only.
                    BuySimChargeResponse response = (BuySimChargeResponse) new Gson().fromJson(errorResponseBody.string(), BuySimChargeResponse.class);
                    Bundle bundle2 = new Bundle();
                    PaymentType paymentType = PaymentType.SIM_CHARGE;
                    bundle2.putInt("type", 1);
                    bundle2.putBoolean("isSucceed", false);
                    bundle2.putString("message", response.getMessage());
                    bundle2.putLong("price", (long) (fragment.price * 10));
                    Number time2 = response.getTime();
                    if (time2 != null) {
                        bundle2.putLong("dateTime", time2.longValue());
                    }
                    bundle2.putString("referenceNumber", response.getReferenceNumber());
                    bundle2.putString("phoneNumber", fragment.mobileNumber);
                    bundle2.putBoolean("chargeType", fragment.isAmazingCharge);
                    fragment.hideAndAdd(VelnoVioReceiptFragment.newInstance(bundle2), R.id.homeFragmentContainer);
                } catch (Exception ex) {
                    String message = ex.toString();
                    if (StringsKt.equals("tvNonLauncher", "debug", true)) {
                        Intrinsics.checkNotNull(message);
                        Log.e("AppTag", message);
                    }
                }
            }
            // The 504 check runs whether or not a receipt opened, so a timeout can show both a
            // failed receipt and the toast; with no body and no 504, nothing is shown.
            Integer num = error.code;
            if (num != null && num.intValue() == 504) {
                ToastMessages.Toaster toaster = ToastMessages.helper;
                // The text comes from the static ViewUtils.context rather than from the fragment.
                String string = ViewUtils.context.getString(R.string.server_timeout_error);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getContext().getString(R…ing.server_timeout_error)");
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(toaster, string, null, null, null, null, 30);
            }
        } else if (it instanceof Result.Loading) {
            fragment.getBinding().btnVelnoVioFactorPayment.showLoader();
        }
    }

    public SimChargeResultObserver(VelnoVioFactorFragment fragment) {
        this.fragment = fragment;
    }
}
