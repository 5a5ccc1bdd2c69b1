/*
 * Serves as an abstract base activity that registers an ActivityContextListener at construction,
 * so the component's onPlayerReady runs once when the context is available. The component comes
 * from a single ActivityComponentManager that is created lazily. Default view models are also
 * built through Hilt's activity factory.
 */
package app.music.player.listener;

import app.ui.common.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ManagedComponentActivity extends BaseActivity implements GeneratedComponentManager {
  /**
   * Being volatile, together with componentLock, lets the double-checked creation hand one fully
   * built manager to every thread.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public ManagedComponentActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily created with double-checked locking.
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
