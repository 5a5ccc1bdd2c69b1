/*
 * Drives the SIM charge screen from the charge config request: Loading shows the loader, Success
 * hides it, reveals the info section and focuses the mobile field, and Error hides it and opens
 * the error dialog.
 */
package app.pay.simcharge.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetChargeConfigResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;

public final class SimChargeResultObserver implements Observer {

    public final VelnoVioSimChargeFragment fragment;

    public SimChargeResultObserver(VelnoVioSimChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // Any other Result subtype falls through every branch and changes nothing.
        Result result = (Result) it;
        if (result instanceof Result.Success) {
            LottieAnimationView loader = fragment.getBinding().loader;
            ViewUtils.hide(loader);
            fragment.getBinding().clVelnoVioSimChargeInfo.setVisibility(View.VISIBLE);
            // Focus goes to the mobile number field so input starts there.
            fragment.getBinding().editSimChargeMobileNumber.getEditText().requestFocus();
            GetChargeConfigResponse response = (GetChargeConfigResponse) ((Result.Success) result).data;
        } else if (result instanceof Result.Error) {
            LottieAnimationView loader = fragment.getBinding().loader;
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            // The dialog gets the status code, response body and exception as the Error holds
            // them.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            LottieAnimationView loader = fragment.getBinding().loader;
            ViewUtils.show(loader);
        }
    }
}
