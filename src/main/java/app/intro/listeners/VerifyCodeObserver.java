/*
 * Drives the verify-code step of the intro login page from the verification-code request's result.
 * While loading, both the get-code and retry buttons show loaders, because either can start the
 * request. On success with a body, it hides the loaders and switches the page from mobile entry to
 * code entry. It stores the returned key id in the fragment's requestId and restarts the resend
 * countdown. On error it hides both loaders and shows an error dialog, leaving the page on mobile
 * entry.
 */
package app.intro.listeners;

import android.view.View;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.IntroLoginBinding;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.data.model.remote.response.GetVerificationCodeResponse;
import com.fennolin.torletra.tv.nl.R;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class VerifyCodeObserver implements Observer {
    public final IntroThirdPageFragment fragment;

    public VerifyCodeObserver(IntroThirdPageFragment introThirdPageFragment) {
        this.fragment = introThirdPageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IntroThirdPageFragment introThirdPageFragment = this.fragment;
        Result result = (Result) obj;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(introThirdPageFragment, "this$0");
        if (result instanceof Result.Success) {
            IntroLoginBinding introLoginBinding = introThirdPageFragment.binding;
            if (introLoginBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Both loaders are hidden on success, whichever button started the request.
            introLoginBinding.btnGetVerifyCode.hideLoader();
            IntroLoginBinding introLoginBinding2 = introThirdPageFragment.binding;
            if (introLoginBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            introLoginBinding2.btnRetryVerifyCode.hideLoader();
            GetVerificationCodeResponse getVerificationCodeResponse = (GetVerificationCodeResponse) ((Result.Success) result).data;
            // A null body hides the loaders but leaves every other part of the page unchanged.
            if (getVerificationCodeResponse != null) {
                IntroLoginBinding introLoginBinding3 = introThirdPageFragment.binding;
                if (introLoginBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cancel button is relabelled as back once a code has been sent.
                introLoginBinding3.btnCancel.setText(introThirdPageFragment.getString(R.string.back));
                IntroLoginBinding introLoginBinding4 = introThirdPageFragment.binding;
                if (introLoginBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                introLoginBinding4.txtPageNumber.setText("4/4");
                IntroLoginBinding introLoginBinding5 = introThirdPageFragment.binding;
                if (introLoginBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CustomTextViewBold customTextViewBold = introLoginBinding5.txtMessage;
                // The string resource is a format pattern whose one placeholder takes the mobile
                // number typed into editMobile.
                String message = introThirdPageFragment.getString(R.string.intro_third_page_verify_code_sent);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.intro…rd_page_verify_code_sent)");
                Object[] args = new Object[1];
                IntroLoginBinding introLoginBinding6 = introThirdPageFragment.binding;
                if (introLoginBinding6 != null) {
                    // String.valueOf turns a null text into the literal string "null", so a
                    // missing number still formats instead of throwing.
                    args[0] = String.valueOf(introLoginBinding6.editMobile.getText());
                    String formatted = String.format(message, Arrays.copyOf(args, 1));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    customTextViewBold.setText(formatted);
                    IntroLoginBinding introLoginBinding7 = introThirdPageFragment.binding;
                    if (introLoginBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears any code left from an earlier attempt, so a resend starts from an
                    // empty field.
                    introLoginBinding7.editVerifyCode.setText("");
                    IntroLoginBinding introLoginBinding8 = introThirdPageFragment.binding;
                    if (introLoginBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hides the mobile-entry block and shows the code-entry block and the timer.
                    // The retry button stays hidden until the countdown allows it.
                    introLoginBinding8.llMobile.setVisibility(View.GONE);
                    IntroLoginBinding introLoginBinding9 = introThirdPageFragment.binding;
                    if (introLoginBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    introLoginBinding9.llVerifyCode.setVisibility(View.VISIBLE);
                    IntroLoginBinding introLoginBinding10 = introThirdPageFragment.binding;
                    if (introLoginBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    introLoginBinding10.txtTimer.setVisibility(View.VISIBLE);
                    IntroLoginBinding introLoginBinding11 = introThirdPageFragment.binding;
                    if (introLoginBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    introLoginBinding11.btnRetryVerifyCode.setVisibility(View.GONE);
                    IntroLoginBinding introLoginBinding12 = introThirdPageFragment.binding;
                    if (introLoginBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    introLoginBinding12.llLoginWithPodAndRolesAndConditions.setVisibility(View.GONE);
                    // requestId keeps the key id returned with this code, replacing the one from
                    // any earlier request.
                    introThirdPageFragment.requestId = getVerificationCodeResponse.getKeyId();
                    // timer length in milliseconds: expireIn seconds, or one minute when absent
                    long parseLong = getVerificationCodeResponse.getExpireIn() != null ? Long.parseLong(getVerificationCodeResponse.getExpireIn()) * 1000 : 60000;
                    // Cancelling first means a resend never leaves two countdowns running on the
                    // same fragment.
                    introThirdPageFragment.cancelTimer();
                    // For example, expireIn "90" gives 90 * 1000 = 90000 ms for the new timer, and
                    // a missing expireIn gives 60000 ms. A non-numeric expireIn makes
                    // Long.parseLong throw before any timer starts.
                    introThirdPageFragment.countDownTimer = new ResendCountdownTimer(parseLong, introThirdPageFragment).start();
                    return;
                }
                // Reached only when the binding is null at the step that reads the mobile number.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result.Error) {
            IntroLoginBinding introLoginBinding13 = introThirdPageFragment.binding;
            if (introLoginBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            introLoginBinding13.btnGetVerifyCode.hideLoader();
            IntroLoginBinding introLoginBinding14 = introThirdPageFragment.binding;
            if (introLoginBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            introLoginBinding14.btnRetryVerifyCode.hideLoader();
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(introThirdPageFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            IntroLoginBinding introLoginBinding15 = introThirdPageFragment.binding;
            if (introLoginBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            introLoginBinding15.btnGetVerifyCode.showLoader();
            IntroLoginBinding introLoginBinding16 = introThirdPageFragment.binding;
            if (introLoginBinding16 != null) {
                introLoginBinding16.btnRetryVerifyCode.showLoader();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
