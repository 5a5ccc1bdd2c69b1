/*
 * Base for the intro activity that connects it to Hilt. The constructor registers
 * InjectionCallback, so injection happens once a context exists. generatedComponent lazily builds
 * a single ActivityComponentManager shared by every caller. The default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package app.intro.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class IntroActivityBase extends AppCompatActivity implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    /**
     * volatile is required for the double-checked lock below, so that other threads see a fully
     * built manager once the field is non-null.
     */
    public volatile ActivityComponentManager component;

    /**
     * Only InjectionCallback sets this, and it never resets it, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public IntroActivityBase() {
        addOnContextAvailableListener(new InjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
