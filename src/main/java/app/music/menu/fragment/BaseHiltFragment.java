package app.music.menu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e.r.f0;

import app.ui.common.BaseFragment;
import g.a.a.c.c.FragmentComponentManager;
import g.a.b.b;

public abstract class BaseHiltFragment extends BaseFragment implements b {

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The lock is double-checked, and the volatile field lets later calls skip it, so the manager
     * is created at most once.
     */
    @Override
    public final Object C() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.C();
    }

    @Override
    public void F1(Activity activity) {
        Q = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity fails this check, because the injected context
        // belongs to the first one.
        f.f.a.e.a.C(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater Q1(Bundle bundle) {
        LayoutInflater layoutInflater = q1();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    // Wraps the base context once and injects the fragment on first attach
    public final void inject() {
        // Wrapping and injection happen only on the first attach, and later attaches keep the same
        // wrapper.
        if (contextWrapper == null) {
            Context context = super.j1();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((MenuNavigator) C()).attach((MusicMenuFragment) this);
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
        // This is null until the first attach.
        return contextWrapper;
    }

    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
