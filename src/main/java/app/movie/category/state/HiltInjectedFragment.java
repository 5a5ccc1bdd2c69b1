/*
 * Base fragment that hooks MusicMoreCategoryFragment into Hilt. On the first attach it wraps the
 * base context, lazily builds the fragment component and injects the fragment once. Both onAttach
 * overloads lead to injectIfNeeded. The inflater, getContext and the default view model factory go
 * through Hilt's wrappers, so inflated views and view models see the injected graph.
 */
package app.movie.category.state;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Class extending Fragment with Dagger Hilt support.
 */
public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Null until the first attach. getContext returns it, and a non-null value marks that setup
     * has run.
     */
    public ContextWrapper contextWrapper;

    // Lazily created; volatile for the double-checked locking below.
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /** Whether the fragment's injection has happened. */
    public boolean injected = false;

    /**
     * The unsynchronized read skips the lock after the manager exists, and the second check stops
     * two threads from each building one.
     */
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
        // On a repeat attach, the wrapped context must belong to the same activity, or Hilt throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.injectIfNeeded();
    }

    /** Wraps the inflater so inflated views get the Hilt fragment context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Wraps the base context for Hilt on first attach and injects the fragment once.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the override below would return the still-null
            // wrapper at this point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The cast below requires the instance to be a MusicMoreCategoryFragment.
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).inject((MusicMoreCategoryFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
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
        // Hilt's factory for this fragment, with the default factory passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
