package app.intro.base;

import e.b.c.AppCompatActivity;
import e.r.ViewModelProvider;
import g.a.a.c.c.ActivityComponentManager;
import g.a.b.GeneratedComponentManager;

/**
 * Base for IntroActivity. It registers an injection callback at construction and creates its
 * component manager lazily.
 */
public abstract class IntroActivityBase extends AppCompatActivity implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    /**
     * volatile is required so the unlocked first null check in C() never sees a half-built
     * manager.
     */
    public volatile ActivityComponentManager component;

    /**
     * Set by InjectionCallback before it injects.
     */
    public boolean injected = false;

    public IntroActivityBase() {
        H(new InjectionCallback(this));
    }

    @Override
    public final Object C() {
        // Lazily create the component manager with double-checked locking
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.C();
    }

    @Override
    public ViewModelProvider.Factory K() {
        return f.f.a.e.a.X(this, super.K());
    }
}
