package app.valranix;

import e.r.f0;
import app.ui.common.BaseActivity;

/**
 * Base for kids-mode activities. The listener registered in the constructor triggers injection.
 */
public abstract class ValraNixBaseActivity extends BaseActivity implements g.a.b.b {
    /**
     * Declared volatile so the double-checked null test in C() sees a fully built instance.
     */
    public volatile g.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ValraNixContextListener to stop a second injection.
     */
    public boolean injected = false;

    public ValraNixBaseActivity() {
        H(new ValraNixContextListener(this));
    }

    @Override
    public final Object C() {
        // lazily creates the component manager once, with double-checked locking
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
