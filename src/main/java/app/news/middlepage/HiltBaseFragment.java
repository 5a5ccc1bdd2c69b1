package app.news.middlepage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.r.f0;

import app.tv.client.ui.base.BaseFragment;

import g.a.a.c.c.FragmentComponentManager;

/**
 * Wraps the fragment's context and injects dependencies into NewsMiddlePageFragment at most once.
 */
public abstract class HiltBaseFragment extends BaseFragment implements g.a.b.b {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public void F1(Activity activity) {
        boolean sameActivity;
        this.Q = true;

        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. A later attach to a different activity
        // fails the check.
        if (contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        f.f.a.e.a.C(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater Q1(Bundle bundle) {
        LayoutInflater inflater = q1();
        // The inflater's context is wrapped so inflated views resolve through this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // The null wrapper doubles as the "not yet set up" marker, so both attach paths can call
        // this safely.
        if (this.contextWrapper == null) {
            Context context = super.j1();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                this.injected = true;
                ((FragmentInjector) C()).inject((NewsMiddlePageFragment) this);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void G1(Context context) {
        super.G1(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public Context j1() {
        // Returns null until injectIfNeeded has run.
        return contextWrapper;
    }

    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object C() {
        // Double-checked locking together with the volatile field gives one manager per fragment,
        // visible to all threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.C();
    }
}
