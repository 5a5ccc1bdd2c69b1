package app.pay.simcharge.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import e.r.f0;
import shared.util.CoroutineUtils;

/**
 * Supplies the Hilt component and a context wrapper bound to this fragment. The cast in
 * ensureContext means any subclass other than VelnoVioSimChargeFragment fails there.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Uses double-checked locking on a volatile field, so the component manager is created at
        // most once, even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void F1(Activity activity) {
        this.Q = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier call must belong to the same activity that is passed in
        // now.
        CoroutineUtils.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
    }

    @Override
    public LayoutInflater Q1(Bundle bundle) {
        LayoutInflater defaultViewInflater = q1();
        // Views inflated through this inflater receive a context wrapper tied to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(defaultViewInflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j1(), this);
            // This flag makes the injection callback run at most once per instance.
            if (!this.injected) {
                this.injected = true;
                ((SimChargeCallback) generatedComponent()).onSimChargeUpdate((VelnoVioSimChargeFragment) this);
            }
        }
    }

    @Override
    public void G1(Context context) {
        super.G1(context);
        ensureContext();
    }

    @Override
    public Context j1() {
        // Null until ensureContext has run.
        return this.contextWrapper;
    }

    @Override
    public f0.b k1() {
        return CoroutineUtils.wrapFactory(this, super.k1());
    }
}
