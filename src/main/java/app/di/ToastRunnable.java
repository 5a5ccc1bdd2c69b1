/*
 * Runnable that shows a short toast with the given message near the top of the screen, using the
 * shared ViewUtils context. Toast needs a thread with a Looper, usually the main thread.
 */
package app.di;

import android.view.Gravity;
import android.widget.Toast;

import app.store.more.fetch.ViewUtils;

public class ToastRunnable implements Runnable {

    public final String message;

    public ToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        final Toast toast = Toast.makeText(ViewUtils.context,
                message, Toast.LENGTH_SHORT);
        // Centers the toast horizontally at the top of the screen, offset 30 pixels down from the
        // top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 30);
        toast.show();
    }
}
