package app.movie.category.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.r.f0;

import app.ui.common.BaseFragment;

import g.a.a.c.c.f_2;

/** Injectable BaseFragment */
public abstract class CategoryHiltFragment extends BaseFragment implements g.a.b.b {

    /**
     * Null until injectHilt runs. j1() returns this field, so it also yields null before then.
     */
    public ContextWrapper hiltContext;
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Double-checked locking: volatile plus the lock make concurrent first calls create one
     * componentManager.
     */
    @Override
    public final Object C() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Passes on the first attach, while hiltContext is still null, or when f_2.b of the stored
        // context is this same activity.
        f.f.a.e.a.C(hiltContext == null || f_2.b(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be" +
                        " retained.");
        injectHilt();
    }
    @Override
    public LayoutInflater Q1(Bundle savedInstanceState) {
        LayoutInflater inflater = q1();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * The hiltContext check and the injected flag together make injection run at most once, even
     * though both attach paths call this.
     */
    public final void injectHilt() {
        if (hiltContext == null) {
            hiltContext = new ViewComponentManager.FragmentContextWrapper(super.j1(), this);
            if (!injected) {
                // The cast holds only for MovieMoreCategoryFragment; any other subclass throws
                // ClassCastException.
                injected = true;
                ((CategoryFragmentInjector) C()).inject((MovieMoreCategoryFragment) this);
            }
        }
    }

    public boolean injected = false;

    @Override
    public void G1(Context context) {
        super.G1(context);
        injectHilt();
    }

    @Override
    public Context j1() {
        return hiltContext;
    }

    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
