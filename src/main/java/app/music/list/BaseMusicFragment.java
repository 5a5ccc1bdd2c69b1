package app.music.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * injectOnce casts to MusicMiddleFragment, so any other subclass fails with a ClassCastException
 * on attach.
 */
public abstract class BaseMusicFragment extends BaseFragment implements g.a.b.b {
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * This is volatile so that a thread seeing a non-null value also sees the fully built object.
     */
    public volatile g.a.a.c.c.f_2 componentManager;

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object C() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g.a.a.c.c.f_2(this);
                }
            }
        }
        return this.componentManager.C();
    }

    @Override
    public void F1(Activity activity) {
        this.Q = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on the first attach, when there is no wrapper yet. On a later attach it
        // compares f_2.b of the existing wrapper with the new activity.
        f.f.a.e.a.C(contextWrapper == null || g.a.a.c.c.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public LayoutInflater Q1(Bundle bundle) {
        LayoutInflater L0 = q1();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(L0, this));
    }

    // Wraps the context and injects the fragment on the first attach only.
    public final void injectOnce() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j1(), this);
            if (!this.injected) {
                // The flag is set before inject, so a re-entrant call cannot inject twice.
                this.injected = true;
                ((MusicMiddleFragmentInjector) C()).inject((MusicMiddleFragment) this);
            }
        }
    }

    @Override
    public void G1(Context context) {
        super.G1(context);
        injectOnce();
    }

    @Override
    public Context j1() {
        // This is null until the first attach creates the wrapper.
        return contextWrapper;
    }

    @Override
    public e.r.f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }

}
