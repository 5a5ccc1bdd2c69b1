package app.ui.setting.update.view.fragment;

import app.ui.setting.update.force.view.UpdateRequiredFragment;

/**
 * Implemented by the fragment component; injects the page of the forced-update screen.
 */
public interface ForceUpdateFragmentInjector {
    void injectUpdateRequiredFragment(UpdateRequiredFragment updateRequiredFragment);
}
