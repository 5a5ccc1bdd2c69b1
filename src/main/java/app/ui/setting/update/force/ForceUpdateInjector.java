/*
 * Injection contract that the activity component is cast to before injection.
 */
package app.ui.setting.update.force;

import com.fennolin.torletra.ui.setting.update.force_update.ForceUpdateActivity;

public interface ForceUpdateInjector {
    void injectForceUpdateActivity(ForceUpdateActivity activity);
}
