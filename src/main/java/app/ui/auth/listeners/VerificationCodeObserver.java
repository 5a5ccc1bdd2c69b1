/*
 * Drives the verification-code step of the login screen from a request result. Loading shows
 * loaders on the get-code and retry buttons, and Error hides them and shows an error dialog.
 * Success hides them and, when a response is present, moves the layout from the mobile row to the
 * code row. It then stores the key id on the activity and starts a new VerifyCodeCountDownTimer
 * for the code's lifetime. Every binding access throws Kotlin's uninitialized-property exception
 * if the activity's binding is unset.
 */
package app.ui.auth.listeners;

import android.view.View;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.data.model.remote.response.GetVerificationCodeResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.LoginBinding;
import app.util.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationCodeObserver implements Observer {
    public final LoginActivity activity;

    public VerificationCodeObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity loginActivity = this.activity;
        // The value is cast to Result, so any other type throws ClassCastException.
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        if (result instanceof Result.Success) {
            LoginBinding loginBinding = loginActivity.binding;
            if (loginBinding != null) {
                // Both loaders are hidden before the null check, so they clear even when there is
                // no response.
                loginBinding.btnGetVerifyCode.hideLoader();
                LoginBinding loginBinding2 = loginActivity.binding;
                if (loginBinding2 != null) {
                    loginBinding2.btnRetryVerifyCode.hideLoader();
                    GetVerificationCodeResponse getVerificationCodeResponse = (GetVerificationCodeResponse) ((Result.Success) result).data;
                    // A null response on Success only hides the loaders and leaves the layout as
                    // it was.
                    if (getVerificationCodeResponse != null) {
                        LoginBinding loginBinding3 = loginActivity.binding;
                        if (loginBinding3 != null) {
                            // The cancel button reads as back while the code row is shown.
                            loginBinding3.btnCancel.setText(loginActivity.getString(R.string.back));
                            LoginBinding loginBinding4 = loginActivity.binding;
                            if (loginBinding4 != null) {
                                CustomTextViewBold customTextViewBold = loginBinding4.txtMessage;
                                String string = loginActivity.getString(R.string.intro_third_page_verify_code_sent);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.intro…rd_page_verify_code_sent)");
                                Object[] objArr = new Object[1];
                                LoginBinding loginBinding5 = loginActivity.binding;
                                if (loginBinding5 != null) {
                                    // String.valueOf turns a null text into the string null rather
                                    // than failing.
                                    objArr[0] = String.valueOf(loginBinding5.editMobile.getText());
                                    // Passes the message template, the mobile number as the one
                                    // argument, and the message view to AppHelpers.
                                    AppHelpers.formatIntoBoldText(objArr, 1, string, "format(format, *args)", customTextViewBold);
                                    LoginBinding loginBinding6 = loginActivity.binding;
                                    if (loginBinding6 != null) {
                                        // Clears any code typed for an earlier request, so the new
                                        // code starts from an empty field.
                                        loginBinding6.editVerifyCode.setText("");
                                        LoginBinding loginBinding7 = loginActivity.binding;
                                        if (loginBinding7 != null) {
                                            // The rows swap here: mobile entry and the pod-login
                                            // and terms row hide, code entry and the timer show,
                                            // and retry stays hidden.
                                            loginBinding7.llMobile.setVisibility(View.GONE);
                                            LoginBinding loginBinding8 = loginActivity.binding;
                                            if (loginBinding8 != null) {
                                                loginBinding8.llVerifyCode.setVisibility(View.VISIBLE);
                                                LoginBinding loginBinding9 = loginActivity.binding;
                                                if (loginBinding9 != null) {
                                                    loginBinding9.txtTimer.setVisibility(View.VISIBLE);
                                                    LoginBinding loginBinding10 = loginActivity.binding;
                                                    if (loginBinding10 != null) {
                                                        loginBinding10.btnRetryVerifyCode.setVisibility(View.GONE);
                                                        LoginBinding loginBinding11 = loginActivity.binding;
                                                        if (loginBinding11 != null) {
                                                            loginBinding11.llLoginWithPodAndRolesAndConditions.setVisibility(View.GONE);
                                                            // keyId is stored on the activity as returned,
                                                            // including null.
                                                            loginActivity.keyId = getVerificationCodeResponse.getKeyId();
                                                            // Expiry defaults to 60000 ms. expireIn is read as
                                                            // whole seconds, so "120" gives 120000 ms. A
                                                            // non-numeric value makes parseLong throw
                                                            // NumberFormatException, which this method does not
                                                            // catch.
                                                            long expireMillis = 60000;
                                                            if (getVerificationCodeResponse.getExpireIn() != null) {
                                                                expireMillis = Long.parseLong(getVerificationCodeResponse.getExpireIn()) * 1000;
                                                            }
                                                            // cancelTimer is called while countDownTimer still
                                                            // refers to the previous timer; the assignment below
                                                            // overwrites that reference.
                                                            loginActivity.cancelTimer();
                                                            // The new timer counts down expireMillis in
                                                            // one-second ticks.
                                                            loginActivity.countDownTimer = new VerifyCodeCountDownTimer(expireMillis, loginActivity);
                                                            loginActivity.countDownTimer.start();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached when the binding is unset at any of the nested steps
                                    // above; each such path throws.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Error) {
            LoginBinding loginBinding12 = loginActivity.binding;
            if (loginBinding12 != null) {
                loginBinding12.btnGetVerifyCode.hideLoader();
                LoginBinding loginBinding13 = loginActivity.binding;
                if (loginBinding13 != null) {
                    loginBinding13.btnRetryVerifyCode.hideLoader();
                    Result.Error error = (Result.Error) result;
                    // Error leaves the layout unchanged; only the loaders are hidden before the
                    // dialog built from the error's code, body and exception.
                    DialogHelper.showError(loginActivity, error.code, error.errorResponseBody, error.exception);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Loading) {
            LoginBinding loginBinding14 = loginActivity.binding;
            if (loginBinding14 != null) {
                // Loading shows a loader on both buttons, whichever one was pressed.
                loginBinding14.btnGetVerifyCode.showLoader();
                LoginBinding loginBinding15 = loginActivity.binding;
                if (loginBinding15 != null) {
                    loginBinding15.btnRetryVerifyCode.showLoader();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
