/*
 * Hides the movie detail loader, then shows an optional message either inline in the message text
 * view or as an unsuccessful toast. It touches views, so it has to run on the main thread.
 */
package app.movie.detail.ui;

import com.airbnb.lottie.LottieAnimationView;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;

public final class ShowMessageRunnable implements Runnable {
    public final MovieDetailFragment fragment;
    public final String message;
    public final boolean showToast;

    public ShowMessageRunnable(MovieDetailFragment fragment, String message, boolean showToast) {
        this.fragment = fragment;
        this.message = message;
        this.showToast = showToast;
    }

    @Override
    public final void run() {
        MovieDetailFragment fragment = this.fragment;
        String message = this.message;
        boolean showToast = this.showToast;
        LottieAnimationView loader = fragment.binding.loader;
        ViewUtils.hide(loader);
        // A null message still hides the loader but shows nothing.
        if (message != null) {
            if (!showToast) {
                fragment.binding.messageText.setText(message);
            } else {
                ToastMessages.helper.showUnsuccessfulToastDefaults(message);
            }
        }
    }
}
