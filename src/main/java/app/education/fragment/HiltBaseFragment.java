package app.education.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.BaseFragment;
import g.a.a.c.c.f_2;

/**
 * Lazily creates its component manager and injects itself only once, on first attach.
 */
public abstract class HiltBaseFragment extends BaseFragment implements g.a.b.b {
    /**
     * Volatile so the double-checked creation in C publishes a fully built manager to other
     * threads.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContextWrapper baseContext;

    @Override
    public final Object C() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.C();
    }

    @Override
    public LayoutInflater Q1(Bundle savedState) {
        LayoutInflater componentMngr= q1();
        LayoutInflater newInflater= LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(componentMngr, this));
        return newInflater;
    }
    @Override
    public void G1(Context concreteContext){
        super.G1(concreteContext);
        initContext();
    }
    /**
     * Runs from both G1 and F1; the null check and the injected flag keep wrapping and injection
     * to a single time.
     */
    public final void initContext() {
        if (baseContext == null) {
            Context rootContext= super.j1();
            baseContext= new ViewComponentManager.FragmentContextWrapper(rootContext, this);
            if (!injected) {
                injected = true;
                ((FragmentInjector) this.C()).injectFragment((LessonDetailFragment) this);
            }
        }
    }
    @Override
    public void F1(final Activity activity) {
        // marks the superclass attach callback as called
        Q = true;
        ContextWrapper contextWrapper= baseContext;
        // Holds on the first attach, before any wrapper exists; later attaches must match the same
        // activity.
        f.f.a.e.a.C(contextWrapper == null || f_2.b(contextWrapper)==
                activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initContext();
    }

    @Override
    public e.r.f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
    @Override
    public Context j1() {
        // Null until the fragment is first attached.
        return baseContext;
    }
}
