/*
 * Gives BaseFragment a Hilt component and a wrapped context, and has that component inject the
 * fragment once on attach. The component manager is made lazily and shared by generatedComponent
 * and injectOnce. The order that matters is that onAttach runs first, since it builds the
 * component context that getContext and injection need. A subclass must be an
 * InternetPackageFragment, or the cast in injectOnce throws ClassCastException.
 */
package app.internet.packages;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Set on first attach and never cleared here; once non-null, it stops injectOnce from running
     * again, and it is what getContext returns.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Second guard, so the component injects this fragment at most once.
     */
    public boolean injected = false;

    /**
     * The unlocked read skips the lock once a manager exists. The re-check inside the lock stops
     * two threads from each creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * On a fresh fragment contextWrapper is null, so the check passes. After that, attaching must
     * reach the same activity as before.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment re-attached to another activity would keep a stale component context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    /**
     * Inflates views through the component context, so views created for this fragment see the
     * same component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Needs the superclass context to be attached already. The first call wraps and stores it, and
     * later calls see componentContext set and do nothing.
     */
    public final void injectOnce() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) generatedComponent()).inject((InternetPackageFragment) this);
            }
        }
    }

    /**
     * Either onAttach overload may run, or both; the null check in injectOnce makes the later call
     * a no-op.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper, not the raw attached context, so callers reach the fragment's component.
        return this.componentContext;
    }

    /**
     * Wraps the superclass factory so view models for this fragment can be built through the
     * component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
