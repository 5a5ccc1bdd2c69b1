/*
 * Handles results in the same way as VerifyMobileObserver, but the loader it shows and hides is
 * the one on the main login button. Loading shows it, and Error hides it and shows an error dialog
 * built from the error's code, body and exception. A non-null Success response goes to
 * onMobileVerified.
 */
package app.ui.auth.listeners;

import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.LoginBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyMobileStatusObserver implements Observer {
    public final LoginActivity activity;

    public VerifyMobileStatusObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity loginActivity = this.activity;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        if (result instanceof Result.Success) {
            VerifyMobileResponse verifyMobileResponse = (VerifyMobileResponse) ((Result.Success) result).data;
            // Success leaves the loader untouched and ignores a null response.
            if (verifyMobileResponse != null) {
                loginActivity.onMobileVerified(verifyMobileResponse);
            }
        } else if (result instanceof Result.Error) {
            // Only btnLogin is touched; the pod-login button's loader is left as it is.
            LoginBinding loginBinding = loginActivity.binding;
            if (loginBinding != null) {
                loginBinding.btnLogin.hideLoader();
                Result.Error error = (Result.Error) result;
                DialogHelper.showError(loginActivity, error.code, error.errorResponseBody, error.exception);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Loading) {
            LoginBinding loginBinding2 = loginActivity.binding;
            if (loginBinding2 != null) {
                loginBinding2.btnLogin.showLoader();
            } else {
                // Any access with an unset binding throws Kotlin's uninitialized-property
                // exception.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
