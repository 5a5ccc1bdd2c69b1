/*
 * Reacts to the balance lookup that follows a mobile verification, on the intro login page. On
 * success it hides the login button's loader and saves the user session with the returned amount.
 * On error it hides the loader, saves the session with a zero balance, and shows an error dialog.
 * The fragment and the verify-mobile response are fixed at construction, so each saved session
 * pairs that one response with whatever balance arrives.
 */
package app.intro.listeners;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.IntroLoginBinding;
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse;
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyBalanceObserver implements Observer {
    public final IntroThirdPageFragment fragment;
    public final VerifyMobileResponse verifyMobileResponse;

    public VerifyBalanceObserver(IntroThirdPageFragment introThirdPageFragment, VerifyMobileResponse verifyMobileResponse) {
        this.fragment = introThirdPageFragment;
        this.verifyMobileResponse = verifyMobileResponse;
    }

    @Override
    public final void onChanged(Object obj) {
        IntroThirdPageFragment introThirdPageFragment = this.fragment;
        VerifyMobileResponse verifyMobileResponse = this.verifyMobileResponse;
        Result result = (Result) obj;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(introThirdPageFragment, "this$0");
        Intrinsics.checkNotNullParameter(verifyMobileResponse, "$verifyMobileResponse");
        if (result instanceof Result.Success) {
            IntroLoginBinding introLoginBinding = introThirdPageFragment.binding;
            // The fragment's binding must be assigned before a result arrives; a null binding
            // makes the Kotlin helper throw instead of failing silently.
            if (introLoginBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            introLoginBinding.btnLogin.hideLoader();
            GetBalanceResponse getBalanceResponse = (GetBalanceResponse) ((Result.Success) result).data;
            // A null body or a null amount skips saving, so only the loader is hidden and no
            // session is stored for this result.
            if (getBalanceResponse != null) {
                Number amount = getBalanceResponse.getAmount();
                if (amount != null) {
                    introThirdPageFragment.saveUserSession(verifyMobileResponse, amount.longValue());
                }
            }
        } else if (result instanceof Result.Error) {
            IntroLoginBinding introLoginBinding2 = introThirdPageFragment.binding;
            if (introLoginBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            introLoginBinding2.btnLogin.hideLoader();
            // A failed balance lookup still completes the login, storing 0 as the balance before
            // the error dialog appears.
            introThirdPageFragment.saveUserSession(verifyMobileResponse, 0L);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(introThirdPageFragment, error.code, error.errorResponseBody, error.exception);
        } else {
            // Loading results are tested but change nothing here.
            boolean z = result instanceof Result.Loading;
        }
    }
}
