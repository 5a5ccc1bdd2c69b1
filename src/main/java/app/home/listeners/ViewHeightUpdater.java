/*
 * Copies the bottom container's current height into the static AppConstants.mode. If it runs
 * before layout, getHeight reports 0.
 */
package app.home.listeners;

import app.di.AppConstants;
import com.fennolin.torletra.ui.home.HomeActivity;

public final class ViewHeightUpdater implements Runnable {
    public final HomeActivity activity;

    public ViewHeightUpdater(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppConstants.mode = this.activity.getBinding().bottomContainer.getHeight();
    }
}
