/*
 * Adds Hilt injection to the force-update activity. The constructor registers a listener that
 * injects the activity once its context is available. generatedComponent lazily builds one
 * ActivityComponentManager that every caller shares. The default ViewModel factory is wrapped so
 * Hilt can supply ViewModels.
 */
package app.ui.setting.update.force;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ForceUpdateBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ForceUpdateBaseActivity() {
        addOnContextAvailableListener(new ForceUpdateContextInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the unlocked null test skips the lock once the manager
        // exists, and the volatile field makes a manager built on one thread visible to the
        // others.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is kept as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
