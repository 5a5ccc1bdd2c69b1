/*
 * Wires Hilt injection by hand. A FragmentComponentManager is created on demand, and on the first
 * attach the host context is wrapped and the fragment injected. Both the layout inflater and the
 * view model factory are routed through Hilt. The injection step casts to
 * GameMoreFragmentComponent and GameMoreFragment, so any other subclass fails with a
 * ClassCastException.
 */
package app.game.more.view;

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

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Hilt-wrapped context, set on the first attach and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards against injecting twice.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    // Creates the component manager once, guarded by double-checked locking
    @Override
    public final Object generatedComponent() {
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

        final ContextWrapper wrapper = contextWrapper;

        // The fragment may attach again only to the same activity; the first attach passes because
        // the wrapper is still null.
        boolean condition = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(condition, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated by this fragment see the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the context and injects the fragment on first attach
    public final void injectIfNeeded() {
        // Only the first call does any work; later calls from either onAttach overload return at
        // once.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);

            if (!injected) {
                injected = true;
                ((GameMoreFragmentComponent) generatedComponent()).inject((GameMoreFragment) this);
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
        // Null while the fragment is not attached to a host.
        if (super.getContext() == null) {
            return null;
        }
        // Returns the wrapper rather than the raw host context, so callers get the Hilt-aware
        // context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this fragment go through
        // Hilt's factory.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

}
