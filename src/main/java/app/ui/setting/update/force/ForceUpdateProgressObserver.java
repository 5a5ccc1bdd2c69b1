package app.ui.setting.update.force;

import androidx.lifecycle.Observer;

import app.update.model.UpdatingModel;

import com.fennolin.torletra.ui.setting.update.force_update.ForceUpdateActivity;

/**
 * Shows each UpdatingModel it is notified with on the activity's progress bar and progress text.
 */
public final class ForceUpdateProgressObserver implements Observer {
    public final ForceUpdateActivity activity;

    /**
     * Method invoked when the observed object changes.
     *
     * @param data The object that caused the invocation if the observable changed.
     */
    @Override
    public final void onChanged(Object data) {
        ForceUpdateActivity activity = this.activity;
        // The cast assumes only UpdatingModel values are posted; any other value throws
        // ClassCastException.
        UpdatingModel model = (UpdatingModel) data;
        activity.getBinding().progressBar.setProgress(model.progressTxt);
        activity.getBinding().progressText.setText(model.progressPercent);
    }

    public ForceUpdateProgressObserver(ForceUpdateActivity activity) {
        this.activity = activity;
    }
}
