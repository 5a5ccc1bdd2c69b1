package app.music.album.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.r.f0;

import app.ui.common.BaseFragment;

import g.a.a.c.c.FragmentComponentManager;
import g.a.b.GeneratedComponentManager;

/**
 * Hilt fragment base. It builds the component context and injects MusicMoreAlbumFragment once per
 * attach cycle.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        this.Q = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment kept across a reattach to a different activity fails this check instead of
        // holding a context from the old one.
        f.f.a.e.a.C(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    /**
     * The null check and the injected flag keep injection to a single call, even though both
     * onAttach overloads call this method.
     */
    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.j1(), this);
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) generatedComponent()).injectFragment((MusicMoreAlbumFragment) this);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers share exactly one
        // FragmentComponentManager.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater Q1(Bundle bundle) {
        LayoutInflater inflater = q1();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public Context j1() {
        return this.componentContext;
    }

    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
