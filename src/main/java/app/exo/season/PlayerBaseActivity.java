package app.exo.season;

import app.ui.common.BaseActivity;

public abstract class PlayerBaseActivity extends BaseActivity implements g.a.b.b {
  public volatile g.a.a.c.c.a componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public PlayerBaseActivity() {
    // The listener is registered in the constructor, so it is in place before any context becomes
    // available.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final Object C() {
    // Double-checked locking: the lock ensures only one manager is created, and volatile lets
    // other threads see it fully built.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new g.a.a.c.c.a(this);
        }
      }
    }
    return this.componentManager.C();
  }

  @Override
  public e.r.f0.b getDefaultViewModelProviderFactory() {
    return f.f.a.e.a.X(this, super.getDefaultViewModelProviderFactory());
  }
}
