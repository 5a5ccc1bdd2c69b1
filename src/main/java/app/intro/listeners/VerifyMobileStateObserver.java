/*
 * Handles the same mobile verification result type as the login-button path, but for the
 * account-login button. On success with a body, it calls the same onVerifyMobileResponse on the
 * fragment, so both login paths continue through one handler. Error and loading results drive the
 * loader on btnLoginWithPodAccount, and errors also show an error dialog.
 */
package app.intro.listeners;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.IntroLoginBinding;
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyMobileStateObserver implements Observer {
    public final IntroThirdPageFragment fragment;

    public VerifyMobileStateObserver(IntroThirdPageFragment introThirdPageFragment) {
        this.fragment = introThirdPageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IntroThirdPageFragment introThirdPageFragment = this.fragment;
        Result result = (Result) obj;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(introThirdPageFragment, "this$0");
        if (result instanceof Result.Success) {
            VerifyMobileResponse verifyMobileResponse = (VerifyMobileResponse) ((Result.Success) result).data;
            // A null body is ignored, and the account button's loader is left as it is.
            if (verifyMobileResponse != null) {
                introThirdPageFragment.onVerifyMobileResponse(verifyMobileResponse);
            }
        } else if (result instanceof Result.Error) {
            // The loader is hidden before the dialog is shown, and the method returns. A null
            // binding skips both and throws.
            IntroLoginBinding introLoginBinding = introThirdPageFragment.binding;
            if (introLoginBinding != null) {
                introLoginBinding.btnLoginWithPodAccount.hideLoader();
                Result.Error error = (Result.Error) result;
                DialogHelper.showErrorForFragment(introThirdPageFragment, error.code, error.errorResponseBody, error.exception);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Loading) {
            IntroLoginBinding introLoginBinding2 = introThirdPageFragment.binding;
            if (introLoginBinding2 != null) {
                introLoginBinding2.btnLoginWithPodAccount.showLoader();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
