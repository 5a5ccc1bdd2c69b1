/*
 * Base activity for kids mode that hooks into Hilt injection. The constructor registers a
 * context-available listener that performs the injection once. generatedComponent lazily builds a
 * single ActivityComponentManager that all callers share. The view model factory is wrapped with
 * Hilt's activity factory.
 */
package app.valranix;

import androidx.lifecycle.ViewModelProvider;
import app.ui.common.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ValraNixBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * volatile makes the double-checked locking in generatedComponent see a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ValraNixContextListener to stop a second injection.
     */
    public boolean injected = false;

    public ValraNixBaseActivity() {
        // Registered in the constructor, so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ValraNixContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // lazily creates the component manager once, with double-checked locking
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
        // Hilt's factory wraps the default factory, so view models without Hilt injection still
        // fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
