/*
 * Gives a fragment dependency injection through a lazily built FragmentComponentManager. Whichever
 * onAttach overload runs first calls injectIfNeeded, which wraps the base context and injects the
 * fragment at most once. That wrapper then stands in for getContext and backs the layout inflater.
 * The default view model factory is also routed through the injection library so view models can
 * receive injected dependencies. contextWrapper and injected together keep injection from
 * repeating.
 */
package app.kids.favorites.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectedFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Component manager is created lazily with double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the fragment's context wrapper instead of the
        // plain context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads reach here. The null check and the injected flag make every call
        // after the first do nothing.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((KidsFavoritesComponent) generatedComponent()).inject((KidsFavoritesFragment) this);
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
        // Returns the wrapper made in injectIfNeeded rather than the raw context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
