/*
 * Base activity that wires up Hilt injection. The constructor registers a
 * ContextInjectionListener, which calls generatedComponent when a context becomes available and
 * injects only once, guarded by the injected flag. generatedComponent creates the
 * ActivityComponentManager on first use, and the default view-model factory is wrapped by Hilt's
 * activity factory.
 */
package app.ui.auth.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked lock below never reads a partly built manager from
     * another thread.
     */
    public volatile ActivityComponentManager activityComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, with double-checked locking
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponent.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
