package velnovio.bill.management.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.BaseFragment;

import e.r.f0;

// Base of BillManagementFragment that wraps its context and injects it once on attach.
public abstract class HiltInjectedFragment extends BaseFragment implements g.a.b.b {
    public ContextWrapper componentContext;
    public volatile g.a.a.c.c.f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object C() {
        // The volatile field plus the lock ensure only one manager is created, even when several
        // threads call this at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        ContextWrapper componentContext = this.componentContext;
        // A repeated attach must be to the same activity the existing wrapped context belongs to.
        f.f.a.e.a.C(componentContext == null || g.a.a.c.c.f_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public LayoutInflater Q1(Bundle bundle) {
        LayoutInflater inflater = q1();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The context is wrapped only once. The injected flag ensures injection runs a single
        // time, even though both attach paths call this method.
        if (componentContext == null) {
            Context context = super.j1();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((BillManagementFragmentInjector) C()).injectBillManagementFragment((BillManagementFragment) this);
            }
        }
    }

    @Override
    public void G1(Context context) {
        super.G1(context);
        initializeComponentContext();
    }

    /**
     * Returns the wrapped context, which is null until attach has run.
     */
    @Override
    public Context j1() {
        return componentContext;
    }

    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
