/*
 * Handles the result of the mobile verification request started from the login button. On success
 * with a body, it hands the response to the fragment's onVerifyMobileResponse. On error it hides
 * the login button's loader and shows an error dialog. While loading it shows that loader.
 */
package app.intro.listeners;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.IntroLoginBinding;
import com.fennolin.torletra.data.model.remote.response.VerifyMobileResponse;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyMobileObserver implements Observer {
    public final IntroThirdPageFragment fragment;

    public VerifyMobileObserver(IntroThirdPageFragment introThirdPageFragment) {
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
            // A null body does nothing. The loader is not hidden in this branch.
            if (verifyMobileResponse != null) {
                introThirdPageFragment.onVerifyMobileResponse(verifyMobileResponse);
            }
        } else if (result instanceof Result.Error) {
            // The binding must already be assigned; a null binding makes the helper throw.
            IntroLoginBinding introLoginBinding = introThirdPageFragment.binding;
            if (introLoginBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            introLoginBinding.btnLogin.hideLoader();
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(introThirdPageFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            IntroLoginBinding introLoginBinding2 = introThirdPageFragment.binding;
            if (introLoginBinding2 != null) {
                introLoginBinding2.btnLogin.showLoader();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
