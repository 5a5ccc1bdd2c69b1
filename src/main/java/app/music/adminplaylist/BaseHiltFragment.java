package app.music.adminplaylist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.r.f0;

import app.ui.common.BaseFragment;

/**
 * Creates its component manager lazily and wraps the fragment context once. It injects only on the
 * first attach.
 */
public abstract class BaseHiltFragment extends BaseFragment implements g.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile g.a.a.c.c.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @MainThread
    @Override
    public final Object C() {
        // Double-checked locking: the field is volatile so another thread never sees a partly
        // built manager. The lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.C();
    }


    @CallSuper
    @Override
    public void F1(@Nullable Activity activity) {
        Q = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        f.f.a.e.a.C(contextWrapper == null
                        || g.a.a.c.c.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater Q1(@Nullable Bundle savedInstanceState) {
        // Views inflated by this fragment get a context wrapped around this fragment.
        LayoutInflater layoutInflater = q1();
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }


    // Wraps the context once and injects the fragment on first attach
    public final void inject() {
        // A repeated attach reuses the existing wrapper. The injected flag makes onFragmentReady
        // run at most once per instance.
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager.FragmentContextWrapper(super.j1(), this);
            if (!injected) {
                injected = true;
                ((FragmentCallback) C()).onFragmentReady((MoreAdminPlaylistFragment) this);
            }
        }

    }

    @CallSuper
    @Override
    public void G1(@Nullable Context context) {
        super.G1(context);
        inject();
    }

    @Nullable
    @Override
    public Context j1() {
        // Null until the first inject() call.
        return contextWrapper;
    }

    @NonNull
    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
