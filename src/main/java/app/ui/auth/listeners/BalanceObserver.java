/*
 * Reacts to a balance request on the login screen by passing the amount, together with the
 * verified-mobile response it was created with, to the activity. Success and Error both clear the
 * loaders on the login and pod-login buttons, and Loading changes nothing. If the activity's
 * binding is unset, Kotlin's uninitialized-property exception is thrown.
 */
package app.ui.auth.listeners;

import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse;
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.LoginBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceObserver implements Observer {
    public final LoginActivity activity;
    public final VerifyMobileResponse verifyMobileResponse;

    public BalanceObserver(LoginActivity loginActivity, VerifyMobileResponse verifyMobileResponse2) {
        this.activity = loginActivity;
        this.verifyMobileResponse = verifyMobileResponse2;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity loginActivity = this.activity;
        VerifyMobileResponse verifyMobileResponse2 = this.verifyMobileResponse;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(verifyMobileResponse2, "$verifyMobileResponse");
        // On Success, a null response or a null amount ends the method after the loaders are
        // hidden, without calling onBalanceReceived.
        if (result instanceof Result.Success) {
            LoginBinding loginBinding = loginActivity.binding;
            if (loginBinding != null) {
                loginBinding.btnLogin.hideLoader();
                LoginBinding loginBinding2 = loginActivity.binding;
                if (loginBinding2 != null) {
                    loginBinding2.btnLoginWithPodAccount.hideLoader();
                    GetBalanceResponse getBalanceResponse = (GetBalanceResponse) ((Result.Success) result).data;
                    if (getBalanceResponse != null) {
                        Number amount = getBalanceResponse.getAmount();
                        if (amount != null) {
                            // longValue truncates toward zero, so a double amount of 1500.75 is
                            // passed as 1500.
                            loginActivity.onBalanceReceived(verifyMobileResponse2, amount.longValue());
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached when the binding was never set. The call above always throws, so throw
                // null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Error) {
            LoginBinding loginBinding3 = loginActivity.binding;
            if (loginBinding3 != null) {
                loginBinding3.btnLogin.hideLoader();
                LoginBinding loginBinding4 = loginActivity.binding;
                if (loginBinding4 != null) {
                    loginBinding4.btnLoginWithPodAccount.hideLoader();
                    // Error still continues the login flow, with the balance passed as 0, and then
                    // shows the error dialog built from the error's code, body and exception.
                    loginActivity.onBalanceReceived(verifyMobileResponse2, 0L);
                    Result.Error error = (Result.Error) result;
                    DialogHelper.showError(loginActivity, error.code, error.errorResponseBody, error.exception);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Loading and any other result do nothing here.
            boolean isLoading = result instanceof Result.Loading;
        }
    }
}
