package app.ui.setting.update.force;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.ui.setting.update.force_update.ForceUpdateActivity;

/**
 * Closes the force-update activity on every notification; the emitted value is never read.
 */
public final class ForceUpdateFinishObserver implements Observer {
    public final ForceUpdateActivity activity;

    /**
     * Method invoked when the observed object changes.
     *
     * @param data The object that caused the invocation if the observable changed.
     */
    @Override
    public final void onChanged(Object data) {
        Activity activity = this.activity;
        activity.finish();
    }

    public ForceUpdateFinishObserver(ForceUpdateActivity activity) {
        this.activity = activity;
    }
}
