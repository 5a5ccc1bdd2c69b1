/*
 * Application base that lazily builds the app-wide dependency graph and injects the application
 * before normal startup continues. The component manager creates AppComponent on first request,
 * wrapping this application as its context module. generatedComponent hands that same instance to
 * Hilt.
 */
package app.di;

import android.app.Application;

import com.fennolin.torletra.utils.MyApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager dependencyGraph = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return dependencyGraph.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((ApplicationInjector) dependencyGraph.generatedComponent()).injectInto((MyApplication) this);
        super.onCreate();
    }
}
