package app.ui.auth.listeners;

import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.tv.core.data.resource.Resource;
import app.ui.binding.LoginBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes the login-with-code exchange. Success passes the response to onMobileVerified. Error
 * stops btnPodLogin progress and shows a dialog.
 */
public final class VerifyMobileObserver implements Observer {
    public final LoginActivity activity;

    public VerifyMobileObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity loginActivity = this.activity;
        Resource result = (Resource) obj;
        int i = LoginActivity.Q;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        if (result instanceof Resource.Success) {
            VerifyMobileResponse verifyMobileResponse = (VerifyMobileResponse) ((Resource.Success) result).data;
            // Success does not stop btnPodLogin progress here. Null data is ignored.
            if (verifyMobileResponse != null) {
                loginActivity.onMobileVerified(verifyMobileResponse);
            }
        } else if (result instanceof Resource.Error) {
            LoginBinding loginBinding = loginActivity.binding;
            if (loginBinding != null) {
                loginBinding.btnPodLogin.hideProgress();
                Resource.Error error = (Resource.Error) result;
                DialogHelper.showError(loginActivity, error.code, error.errorResponseBody, error.exception);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Resource.Loading) {
            LoginBinding loginBinding2 = loginActivity.binding;
            if (loginBinding2 != null) {
                loginBinding2.btnPodLogin.showProgress();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
