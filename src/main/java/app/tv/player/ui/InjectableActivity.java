/*
 * Base activity giving subclasses a lazily created Hilt component and a view-model factory wired
 * to it. The constructor registers an ActivityInjector, so injection runs once when the context
 * becomes available. generatedComponent creates the ActivityComponentManager on first use with
 * double-checked locking on componentLock. The volatile field makes the created manager visible to
 * other threads.
 */
package app.tv.player.ui;

import app.ui.common.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
