/*
 * Turns each state of an internet package purchase request into UI on the factor fragment. Loading
 * puts the payment button into its loading state, and Success or Error take it out again before
 * anything else happens. Both a successful response and an error body that parses as a purchase
 * response lead to the same receipt fragment, shown in the home container through hideAndAdd. The
 * two receipts are built from one bundle layout that differs only in isSucceed. A 504 error
 * additionally shows a server timeout toast.
 */
package app.internet.purchase;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.data.model.remote.response.BuyInternetPackageResponse;
import com.fennolin.torletra.tv.nl.R;
import com.google.gson.Gson;

import app.core.resource.Result;
import app.home.menu.listener.VelnoVioReceiptFragment;
import app.model.PaymentType;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import kotlin.text.StringsKt;

public final class InternetPackageObserver implements Observer {
    public final VelnoVioFactorFragment fragment;

    public InternetPackageObserver(VelnoVioFactorFragment velnoVioFactorFragment) {
        this.fragment = velnoVioFactorFragment;
    }

    @Override
    public final void onChanged(Object value) {
        VelnoVioFactorFragment velnoVioFactorFragment = this.fragment;
        Result result = (Result) value;
        int requestCode = VelnoVioFactorFragment.UNSET;
        Intrinsics.checkNotNullParameter(velnoVioFactorFragment, "this$0");
        if (result instanceof Result.Success) {
            velnoVioFactorFragment.getBinding().btnVelnoVioFactorPayment.hideLoader();
            BuyInternetPackageResponse response = (BuyInternetPackageResponse) ((Result.Success) result).data;
            // A success with a null body hides the loader but shows no receipt.
            if (response != null) {
                Bundle bundle = new Bundle();
                PaymentType paymentType = PaymentType.INTERNET_PACKAGE;
                bundle.putInt("type", 2);
                bundle.putBoolean("isSucceed", true);
                bundle.putString("message", response.getMessage());
                // The receipt price is the fragment's priceWithTax times ten, the reverse of the
                // divide-by-ten used for the balance label; 4500 becomes 45000.
                bundle.putLong("price", velnoVioFactorFragment.priceWithTax * 10);
                bundle.putString("internetPackageName", velnoVioFactorFragment.internetPackageName);
                Number time = response.getTime();
                // dateTime is put only when the response carries a time, so the receipt can
                // receive a bundle without that key.
                if (time != null) {
                    bundle.putLong("dateTime", time.longValue());
                }
                bundle.putString("referenceNumber", response.getReferenceNumber());
                bundle.putString("phoneNumber", velnoVioFactorFragment.mobileNumber);
                velnoVioFactorFragment.hideAndAdd(VelnoVioReceiptFragment.newInstance(bundle), R.id.homeFragmentContainer);
            }
        } else if (result instanceof Result.Error) {
            velnoVioFactorFragment.getBinding().btnVelnoVioFactorPayment.hideLoader();
            Result.Error error = (Result.Error) result;
            ResponseBody errorResponseBody = error.errorResponseBody;
            if (errorResponseBody != null) {
                try {
                    // string() reads the OkHttp body through, so it cannot be read again
                    // afterwards; the error payload is mapped onto the same response type as a
                    // success to reuse its message, time and reference number.
                    BuyInternetPackageResponse response = new Gson().fromJson(errorResponseBody.string(), BuyInternetPackageResponse.class);
                    Bundle bundle = new Bundle();
                    PaymentType paymentType = PaymentType.INTERNET_PACKAGE;
                    bundle.putInt("type", 2);
                    bundle.putBoolean("isSucceed", false);
                    bundle.putString("message", response.getMessage());
                    bundle.putLong("price", velnoVioFactorFragment.priceWithTax * 10);
                    bundle.putString("internetPackageName", velnoVioFactorFragment.internetPackageName);
                    Number time = response.getTime();
                    if (time != null) {
                        bundle.putLong("dateTime", time.longValue());
                    }
                    bundle.putString("referenceNumber", response.getReferenceNumber());
                    bundle.putString("phoneNumber", velnoVioFactorFragment.mobileNumber);
                    velnoVioFactorFragment.hideAndAdd(VelnoVioReceiptFragment.newInstance(bundle), R.id.homeFragmentContainer);
                } catch (Exception exception) {
                    String text = exception.toString();
                    if (StringsKt.equals("tvNonLauncher", "debug", true)) {
                        Intrinsics.checkNotNull(text);
                        Log.e("AppTag", text);
                    }
                }
            }
            Integer code = error.code;
            // The timeout toast is independent of the receipt: a 504 with a parsable body shows
            // both.
            if (code != null && code.intValue() == 504) {
                ToastMessages.Toaster toastHelper = ToastMessages.helper;
                String message = ViewUtils.context.getString(R.string.server_timeout_error);
                Intrinsics.checkNotNullExpressionValue(message, "getContext().getString(R\u2026ing.server_timeout_error)");
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(toastHelper, message, null, null, null, null, 30);
            }
        } else if (result instanceof Result.Loading) {
            velnoVioFactorFragment.getBinding().btnVelnoVioFactorPayment.showLoader();
        }
    }
}
