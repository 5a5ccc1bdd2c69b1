/*
 * Shows custom toasts titled unsuccessful, successful or warning, each inflated from
 * R.layout.custom_toast with ViewUtils.context, which must be set before any call. Each variant
 * sets its title from a string resource, colours the title red, green or yellow, puts the caller's
 * text below it, gives the container a minimum width of a third of the screen, then positions and
 * shows a new Toast. The static methods take a defaultsMask whose bit values 2, 4, 8 and 16 select
 * bottom-left gravity, x and y offsets of 40 and Toast.LENGTH_LONG. The one-argument methods pass
 * 30, which selects all four.
 */
package app.snap;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.tv.nl.R;

import androidx.core.content.res.ResourcesCompat;

public final class ToastMessages {

    /**
     * The Toaster constructor is private, so this shared instance is the only way to reach the
     * instance methods.
     */
    public static final Toaster helper = new Toaster();

    public static final class Toaster {
        private Toaster() {}

        /**
         * Every Integer argument is unboxed below, so a null gravity, offset or duration throws
         * NullPointerException.
         */
        public final void showUnsuccessfulToast(String text, Integer gravity, Integer xOffset, Integer yOffset, Integer duration) {
            View view =
                    LayoutInflater.from(ViewUtils.context).inflate(R.layout.custom_toast, null);

            ConstraintLayout container = (ConstraintLayout) view.findViewById(R.id.container);
            TextView title = (TextView) view.findViewById(R.id.tvTitle);
            TextView textTv = (TextView) view.findViewById(R.id.tvText);
            // Example: a screen width of 1920 gives a minimum container width of 640.
            container.setMinWidth(ViewUtils.getScreenWidth() / 3);
            title.setText(ViewUtils.context.getResources()
                    .getString(R.string.unsuccessful));
            textTv.setText(text);
            Resources resources = ViewUtils.context.getResources();
            title.setTextColor(resources.getColor(R.color.red, null));

            Toast toast = new Toast(ViewUtils.context);
            int intGravity = gravity.intValue();
            int intXOffset = xOffset.intValue();
            int intYOffset = yOffset.intValue();
            toast.setGravity(intGravity, intXOffset, intYOffset);
            int intDuration = duration.intValue();
            toast.setDuration(intDuration);
            // The inflated layout replaces the toast's default view; a new view and a new Toast
            // are built on every call.
            toast.setView(view);
            toast.show();
        }

        // Arguments whose default bit is clear are passed on as null.
        public static void showUnsuccessfulToastDefaults(Toaster thisObj, String text, Integer gravity, Integer xOffset, Integer yOffset, Integer duration,
                                                        int defaultsMask) {
            // Gravity.BOTTOM | Gravity.LEFT combines both flags into one gravity value.
            gravity = (defaultsMask & 2) != 0 ? Integer.valueOf(Gravity.BOTTOM | Gravity.LEFT) : null;

            xOffset = (defaultsMask & 4) != 0 ? Integer.valueOf(40) : null;

            yOffset = (defaultsMask & 8) != 0 ? Integer.valueOf(40) : null;

            // Mask 30 is 2 + 4 + 8 + 16, so all four defaults apply and every argument passed in
            // is replaced.
            duration = (defaultsMask & 16) != 0 ? Integer.valueOf(Toast.LENGTH_LONG) : null;

            thisObj.showUnsuccessfulToast(text, gravity, xOffset, yOffset, duration);
        }

        /** The three toasts with the default place and duration (mask 30), as Kotlin calls them. */
        public final void showUnsuccessfulToastDefaults(String text) {
            showUnsuccessfulToastDefaults(this, text, null, null, null, null, 30);
        }

        public final void showSuccessToast(String text) {
            // The four zero arguments are placeholders; mask 30 replaces each of them with its
            // default.
            showSuccessToast(this, text, 0, 0, 0, 0, 30);
        }

        public final void showWarningToast(String text) {
            showWarningToast(this, text, 0, 0, 0, 0, 30);
        }

        public static void showSuccessToast(Toaster thisObj, String text, int gravity, int xOffset, int yOffset, int duration,
                                            int defaultsMask) {
            // A clear bit keeps the caller's value, so with mask 0 the passed gravity, offsets and
            // duration are used as given.
            if ((defaultsMask & 2) != 0) {
                gravity = Gravity.BOTTOM | Gravity.LEFT;
            }

            if ((defaultsMask & 4) != 0) {
                xOffset = 40;
            }

            if ((defaultsMask & 8) != 0) {
                yOffset = 40;
            }

            if ((defaultsMask & 16) != 0) {
                duration = Toast.LENGTH_LONG;
            }

            View view =
                    LayoutInflater.from(ViewUtils.context).inflate(R.layout.custom_toast, null);

            ConstraintLayout container = (ConstraintLayout) view.findViewById(R.id.container);
            TextView title = (TextView) view.findViewById(R.id.tvTitle);
            TextView textTv = (TextView) view.findViewById(R.id.tvText);
            container.setMinWidth(ViewUtils.getScreenWidth() / 3);
            title.setText(ViewUtils.context.getResources().getString(R.string.successful));
            textTv.setText(text);
            Resources resources = ViewUtils.context.getResources();
            title.setTextColor(resources.getColor(R.color.green, null));

            Toast toast = new Toast(ViewUtils.context);

            toast.setGravity(gravity, xOffset, yOffset);

            toast.setDuration(duration);
            toast.setView(view);
            toast.show();
        }

        public static void showWarningToast(Toaster thisObj, String text, int gravity, int xOffset, int yOffset, int duration,
                                            int defaultsMask) {
            // Handles the mask the same way as showSuccessToast; only the title string and its
            // yellow colour differ.
            if ((defaultsMask & 2) != 0) {
                gravity = Gravity.BOTTOM | Gravity.LEFT;
            }

            if ((defaultsMask & 4) != 0) {
                xOffset = 40;
            }

            if ((defaultsMask & 8) != 0) {
                yOffset = 40;
            }

            if ((defaultsMask & 16) != 0) {
                duration = Toast.LENGTH_LONG;
            }

            View view =
                    LayoutInflater.from(ViewUtils.context).inflate(R.layout.custom_toast, null);

            ConstraintLayout container = (ConstraintLayout) view.findViewById(R.id.container);
            TextView title = (TextView) view.findViewById(R.id.tvTitle);
            TextView textTv = (TextView) view.findViewById(R.id.tvText);
            container.setMinWidth(ViewUtils.getScreenWidth() / 3);
            title.setText(ViewUtils.context.getResources().getString(R.string.warning));
            textTv.setText(text);
            Resources resources = ViewUtils.context.getResources();
            title.setTextColor(resources.getColor(R.color.yellow, null));

            Toast toast = new Toast(ViewUtils.context);

            toast.setGravity(gravity, xOffset, yOffset);

            toast.setDuration(duration);
            toast.setView(view);
            toast.show();
        }
    }
}
