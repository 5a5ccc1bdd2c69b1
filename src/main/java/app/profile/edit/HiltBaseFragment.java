package app.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.r.f0;
import g.a.a.c.c.f_2;
import app.ui.common.BaseFragment;

/**
 * Base fragment that owns the component manager and injects the fragment once, on first attach.
 */
public abstract class HiltBaseFragment extends BaseFragment implements g.a.b.b {
    public ContextWrapper componentContext;
    /**
     * This is volatile so that a thread passing the unlocked null check sees a fully built
     * manager.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object C() {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.C();
    }

    @Override
    public void F1(Activity activity) {
        Q = true;
        ContextWrapper componentContext = this.componentContext;
        // The first attach passes because componentContext is still null at that point.
        f.f.a.e.a.C(componentContext == null || f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater Q1(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = q1();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    // Wraps the host context once and injects the fragment on first attach
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.j1();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            // The flag keeps injection to a single time, even if attach runs again.
            if (!injected) {
                injected = true;
                ((MyListAdapter) this.C()).injectEditProfileFragment((EditProfileFragment) this);
            }
        }
    }

    @Override
    public void G1(Context context) {
        super.G1(context);
        injectIfNeeded();
    }

    @Override
    public Context j1() {
        // This is null until the first attach has wrapped the host context.
        return componentContext;
    }

    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
