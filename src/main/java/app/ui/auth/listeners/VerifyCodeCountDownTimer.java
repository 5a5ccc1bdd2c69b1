/*
 * Counts down a verification code's remaining time in one-second steps and writes it to the login
 * screen's timer text. When the count ends, it hides the timer, reveals the retry button and calls
 * the activity's cancelTimer. It needs the activity's binding to be set and throws Kotlin's
 * uninitialized-property exception otherwise.
 */
package app.ui.auth.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.ui.binding.LoginBinding;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeCountDownTimer extends CountDownTimer {
    public final LoginActivity activity;

    public VerifyCodeCountDownTimer(long millisInFuture, LoginActivity loginActivity) {
        // The tick interval is fixed at 1000 ms; the total comes from the caller, such as the
        // expiry taken from a verification-code response.
        super(millisInFuture, 1000);
        this.activity = loginActivity;
    }

    @Override
    public final void onFinish() {
        LoginBinding loginBinding = this.activity.binding;
        if (loginBinding != null) {
            // Once time is up, the timer text hides and the retry button appears.
            loginBinding.txtTimer.setVisibility(View.GONE);
            LoginBinding loginBinding2 = this.activity.binding;
            if (loginBinding2 != null) {
                loginBinding2.btnRetryVerifyCode.setVisibility(View.VISIBLE);
                this.activity.cancelTimer();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long sixty = 60;
        // Minutes and seconds are split from the remaining millis: 95000 gives 1 and 35, and 65000
        // gives 1 and 5. Minutes wrap past 59.
        long minutes = (millisUntilFinished / 60000) % sixty;
        long seconds = (millisUntilFinished / 1000) % sixty;
        // The template is chosen by the seconds part alone, so 65000 ms uses the below-10 string
        // even though more than a minute remains. Both templates receive minutes, then seconds.
        if (seconds >= 10) {
            LoginActivity loginActivity = this.activity;
            LoginBinding loginBinding = loginActivity.binding;
            if (loginBinding != null) {
                TextView textView = loginBinding.txtTimer;
                String string = loginActivity.getString(R.string.intro_third_page_timer_above_10_seconds);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.intro…e_timer_above_10_seconds)");
                String format = String.format(string, Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LoginActivity loginActivity2 = this.activity;
        LoginBinding loginBinding2 = loginActivity2.binding;
        if (loginBinding2 != null) {
            TextView textView2 = loginBinding2.txtTimer;
            String string2 = loginActivity2.getString(R.string.intro_third_page_timer_below_10_seconds);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.intro…e_timer_below_10_seconds)");
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            textView2.setText(format2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
