package app.tv.player.ui;

import app.ui.common.BaseActivity;

import e.r.f0;

public abstract class InjectableActivity extends BaseActivity implements g.a.b.b {
    public volatile g.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // The injector is created in the constructor, before any subclass state exists.
        H(new ActivityInjector(this));
    }

    @Override
    public final Object C() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // built instance and only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.C();
    }

    @Override
    public f0.b K() {
        return f.f.a.e.a.X(this, super.K());
    }
}
