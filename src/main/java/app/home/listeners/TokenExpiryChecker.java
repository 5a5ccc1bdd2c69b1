/*
 * Runs on the UI thread to decide whether the login token needs refreshing. If it does, it
 * refreshes the token, restarts the periodic check and posts an EmptyHolder event on RxBus.
 */
package app.home.listeners;

import app.di.EmptyHolder;
import app.di.RxBus;
import app.settings.SettingsStore;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.ui.home.HomeActivity;

public final class TokenExpiryChecker implements Runnable {
    public final HomeActivity activity;

    public TokenExpiryChecker(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        long millisPerSecond = 1000;
        // The comparison is done in whole seconds, and the stored fetch time, kept in
        // milliseconds, is divided the same way.
        long nowSeconds = currentTimeMillis / millisPerSecond;
        // Refresh once the token is within two minutes of expiring
        if (ViewUtils.isLoggedIn() && nowSeconds - SettingsStore.getInstance().tokenPrefs.getLong("lastTimeGetToken", 0L) / millisPerSecond
                > SettingsStore.getInstance().tokenPrefs.getInt("expireTokenDuration", 0) - 120) {
            // For example, with a 3600 s lifetime, refresh starts once more than 3480 s have
            // passed since the stored fetch time. With nothing stored, both defaults are 0, so any
            // check while logged in refreshes.
            activity.refreshToken();
            activity.restartTokenCheck();
            // An empty event signals subscribers that a refresh happened.
            RxBus.busSubject.onNext(new EmptyHolder());
        }
    }
}
