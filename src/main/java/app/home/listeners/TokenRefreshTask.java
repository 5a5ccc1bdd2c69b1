/*
 * Timer task that moves from the Timer's background thread to the activity's UI thread, where
 * TokenExpiryChecker does the actual check.
 */
package app.home.listeners;

import com.fennolin.torletra.ui.home.HomeActivity;

import java.util.TimerTask;

public final class TokenRefreshTask extends TimerTask {
    public final HomeActivity activity;

    public TokenRefreshTask(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        HomeActivity activity = this.activity;
        activity.runOnUiThread(new TokenExpiryChecker(activity));
    }
}
