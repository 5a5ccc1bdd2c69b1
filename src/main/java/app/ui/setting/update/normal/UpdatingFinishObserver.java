package app.ui.setting.update.normal;

import androidx.lifecycle.Observer;

import app.ui.common.BaseFragment;

/**
 * Pops the updating fragment on every notification; the emitted value itself is never read.
 */
public final class UpdatingFinishObserver implements Observer {
    public final UpdatingFragment fragment;

    /**
     * Method invoked when the observed object changes.
     *
     * @param data The object that caused the invocation if the observable changed.
     */
    @Override
    public final void onChanged(Object data) {
        BaseFragment fragment = this.fragment;
        fragment.popFragment();
    }

    public UpdatingFinishObserver(UpdatingFragment fragment) {
        this.fragment = fragment;
    }
}
