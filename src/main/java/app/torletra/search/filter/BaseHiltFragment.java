/*
 * Gives fragments Hilt injection. It creates a component manager on first use and wraps the
 * fragment's context and inflater with the fragment's component. It then injects once on attach.
 * Both onAttach overloads call injectIfNecessary, and its null check on contextWrapper makes the
 * second call do nothing. The injection call casts this to SearchMainFragment, so any other
 * subclass throws ClassCastException on attach.
 */
package app.torletra.search.filter;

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

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so a thread that sees it non-null
        // sees it fully built, and the lock lets only one manager be created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to a different activity than the one the wrapper was made for throws
        // IllegalStateException.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((SearchCallback) generatedComponent()).accept((SearchMainFragment) this);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Callers get the wrapper made in injectIfNecessary, not the base context.
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
