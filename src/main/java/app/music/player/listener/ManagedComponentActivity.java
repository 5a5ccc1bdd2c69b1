package app.music.player.listener;

import app.ui.common.BaseActivity;

public abstract class ManagedComponentActivity extends BaseActivity implements g.a.b.b {
  /**
   * Volatile is needed for the double-checked lock in C, so a thread that skips the lock sees a
   * fully built manager.
   */
  public volatile g.a.a.c.c.a componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public ManagedComponentActivity() {
    H(new ActivityContextListener(this));
  }

  @Override
  public final Object C() {
    // Lazily created with double-checked locking.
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
  public e.r.f0.b K() {
    return f.f.a.e.a.X(this, super.K());
  }
}
