/*
 * Supplies the Hilt wiring for a fragment: a component created lazily on first request, a context
 * wrapper built on first attach, and one injection call that hands the fragment to that component.
 * Both onAttach overloads lead into injectIfNeeded, which builds the wrapper and triggers the
 * injection. After that, getContext and onGetLayoutInflater give out the wrapper, so inflated
 * views see the fragment's component, and the view-model factory is routed through Hilt's
 * DefaultViewModelFactories.
 */
package app.internet.purchase;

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

/**
 * Base for VelnoVioFactorFragment that creates its component lazily and injects it once on first
 * attach.
 */
public abstract class BaseInjectFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set on the first attach and never cleared in this class; while it is null the fragment
     * counts as not yet attached or injected, and getContext returns it.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must come from the same activity the wrapper was built on; a fragment
        // re-attached to a different activity fails this state check.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads call this, so this null check turns whichever call runs second
        // into a no-op and injection happens once per instance.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                // The cast means any subclass other than VelnoVioFactorFragment fails here with
                // ClassCastException.
                injected = true;
                ((FactorListener) generatedComponent()).onFactorEvent((VelnoVioFactorFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
