/*
 * Counts down the wait before a code can be resent, ticking once a second. Each tick writes the
 * remaining minutes and seconds into the timer text. When the count ends, the text is hidden, the
 * retry button is shown and the fragment's cancelTimer is called.
 */
package app.intro.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.IntroLoginBinding;
import com.fennolin.torletra.tv.nl.R;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCountdownTimer extends CountDownTimer {
    public final IntroThirdPageFragment fragment;

    @Override
    public void onFinish() {
        // Both binding reads throw if the view binding is not yet set, so the timer must not
        // outlive the binding.
        IntroLoginBinding introLoginBinding2 = this.fragment.binding;
        if (introLoginBinding2 != null) {
            introLoginBinding2.txtTimer.setVisibility(View.GONE);
            IntroLoginBinding introLoginBinding3 = this.fragment.binding;
            if (introLoginBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            introLoginBinding3.btnRetryVerifyCode.setVisibility(View.VISIBLE);
            // Called last, after the views are switched, so the fragment can clean up the timer
            // once this one has finished.
            this.fragment.cancelTimer();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onTick(long j) {
        String str;
        TextView textView;
        // The minutes are also taken modulo 60, so a wait of an hour or more wraps back to 0
        // minutes.
        long j2 = 60;
        // Remaining minutes and seconds.
        long j3 = (j / 60000) % j2;
        // Division truncates, so millisUntilFinished 75400 gives 1 minute and 15 seconds, and
        // 65000 gives 1 minute and 5 seconds.
        long j4 = (j / 1000) % j2;
        IntroLoginBinding introLoginBinding = null;
        // The seconds decide which format string is used: 15 seconds takes the above-10 string and
        // 5 seconds the below-10 one. Both strings receive the same two arguments, minutes then
        // seconds.
        if (j4 >= 10) {
            IntroLoginBinding introLoginBinding2 = this.fragment.binding;
            if (introLoginBinding2 != null) {
                introLoginBinding = introLoginBinding2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = introLoginBinding.txtTimer;
            String string = this.fragment.getString(R.string.intro_third_page_timer_above_10_seconds);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.intro…e_timer_above_10_seconds)");
            Object[] copyOf = {Long.valueOf(j3), Long.valueOf(j4)};
            str = String.format(string, Arrays.copyOf(copyOf, 2));
        } else {
            IntroLoginBinding introLoginBinding3 = this.fragment.binding;
            if (introLoginBinding3 != null) {
                introLoginBinding = introLoginBinding3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = introLoginBinding.txtTimer;
            String string2 = this.fragment.getString(R.string.intro_third_page_timer_below_10_seconds);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.intro…e_timer_below_10_seconds)");
            Object[] copyOf2 = {Long.valueOf(j3), Long.valueOf(j4)};
            str = String.format(string2, Arrays.copyOf(copyOf2, 2));
        }
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        textView.setText(str);
    }

    public ResendCountdownTimer(long j, IntroThirdPageFragment introThirdPageFragment) {
        // 1000 ms is the tick interval, so onTick fires about once a second and the seconds shown
        // step by one.
        super(j, 1000L);
        this.fragment = introThirdPageFragment;
    }
}
