/*
 * Base for the player activity that sets up Hilt dependency injection. Its constructor registers a
 * listener that injects once a context exists. It lazily builds a single component manager, which
 * every component lookup then shares.
 */
package app.exo.season;

import app.ui.common.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PlayerBaseActivity extends BaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public PlayerBaseActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field creates the manager only once, even when
    // several threads ask at the same time.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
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
