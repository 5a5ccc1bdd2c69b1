/*
 * Gives a fragment Hilt injection: on attach it wraps the host context and injects the fragment
 * once through a lazily built component. getContext and onGetLayoutInflater hand out that wrapped
 * context, and the default ViewModel factory is wrapped so Hilt view models can be built.
 * Injection casts the instance to HomeFragment.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Null until the first attach; once it is set, later ensureContextWrapper calls do nothing.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards against injecting the fragment more than once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((OnResultListener) generatedComponent()).onResult((HomeFragment) this);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity, so a fragment
        // reattached to a different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on a wrapped context so views inflated here resolve through this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while the manager is still null, and the second check inside
            // it stops two threads from each creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // While attached, callers get the Hilt wrapper built in ensureContextWrapper rather than
        // the raw host context.
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one and is used for view models this fragment creates.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
