package app.movie.moreepisodes.observer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.r.f0;

import app.ui.common.BaseFragment;

/**
 * Creates its component lazily and injects the fragment once, from whichever attach callback runs
 * first.
 */
public abstract class HiltFragment extends BaseFragment implements g.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile g.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object C() {
        // Double-checked locking. The field is volatile so other threads see a fully built
        // instance, and the lock ensures only one instance is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.C();
    }

    @Override
    public void F1(Activity activity) {
        Q = true;

        ContextWrapper contextWrapper = this.contextWrapper;

        f.f.a.e.a.C(contextWrapper == null || g.a.a.c.c.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();
    }

    @Override
    public LayoutInflater Q1(Bundle savedInstanceState) {
        LayoutInflater hilt = this.q1();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(hilt, this));
    }

    /**
     * Once contextWrapper is set, later calls do nothing. The cast means only
     * MovieMoreListFragment can be injected through this path.
     */
    public final void inject() {
        if (contextWrapper == null) {
            Context c = super.j1();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(c, this);
            if (!injected) {
                injected = true;
                ((MovieMoreListInjector) C()).inject((MovieMoreListFragment) this);
            }
        }
    }

    @Override
    public void G1(Context context) {
        super.G1(context);
        inject();
    }

    @Override
    public Context j1() {
        // Null until inject has run.
        return contextWrapper;
    }

    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(
                this,
                super.k1()
        );
    }
}
