/*
 * Sets the home activity's isDialogAlive flag to false whenever the dialog this listener is
 * attached to is dismissed, however it is dismissed.
 */
package app.home.listeners;

import android.content.DialogInterface;

import com.fennolin.torletra.ui.home.HomeActivity;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final HomeActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        HomeActivity activity = this.activity;
        activity.isDialogAlive = false;
    }

    public HomeDismissListener(HomeActivity activity) {
        this.activity = activity;
    }
}
