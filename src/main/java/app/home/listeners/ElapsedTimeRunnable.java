/*
 * Writes a minutes:seconds reading into HomeActivity's elapsed-time text view. Both values are
 * fixed at construction, so each new reading needs a new instance. run sets a view's text, so it
 * has to run on the UI thread.
 */
package app.home.listeners;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ElapsedTimeRunnable implements Runnable {
    public final HomeActivity activity;
    public final int minutes;
    public final int seconds;


    public ElapsedTimeRunnable(HomeActivity homeActivity, int i, int i2) {
        this.activity = homeActivity;
        this.minutes = i;
        this.seconds = i2;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = this.activity;
        int i = this.minutes;
        int i2 = this.seconds;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        CustomTextViewBold customTextViewBold = homeActivity.getBinding().tvElapsedTime;
        // %01d prints minutes without padding and %02d pads seconds to two digits. So 3 and 7 give
        // "3:07", and 12 and 45 give "12:45".
        String format = String.format("%01d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        customTextViewBold.setText(format);
    }
}
