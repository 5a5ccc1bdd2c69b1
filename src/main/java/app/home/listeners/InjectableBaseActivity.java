/*
 * Base activity that builds its Hilt ActivityComponentManager lazily. Its constructor registers
 * the listener that injects the activity once a context is available. It also routes default
 * view-model creation through Hilt's activity factory, wrapping the superclass factory.
 */
package app.home.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile plus the lock gives double-checked creation, so the manager is built at most once
     * even when several threads ask for the component together.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * ComponentInjectListener sets this to true so that injection runs only once per instance.
     */
    public boolean injected = false;

    public InjectableBaseActivity() {
        addOnContextAvailableListener(new ComponentInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
