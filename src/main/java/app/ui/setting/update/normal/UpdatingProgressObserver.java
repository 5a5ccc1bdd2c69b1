package app.ui.setting.update.normal;

import androidx.lifecycle.Observer;

import app.update.model.UpdatingModel;

/**
 * Shows each UpdatingModel on the fragment's progress bar and title text; any other value fails
 * the cast.
 */
public final class UpdatingProgressObserver implements Observer {
    public final UpdatingFragment fragment;

    /**
     * Method invoked when the observed object changes.
     *
     * @param data The object that caused the invocation if the observable changed.
     */
    @Override
    public final void onChanged(Object data) {
        UpdatingFragment fragment = this.fragment;
        UpdatingModel model = (UpdatingModel) data;
        fragment.getBinding().progressBar.setProgress(model.progressTxt);
        fragment.getBinding().titleText.setText(model.progressPercent);
    }

    public UpdatingProgressObserver(UpdatingFragment fragment) {
        this.fragment = fragment;
    }
}
