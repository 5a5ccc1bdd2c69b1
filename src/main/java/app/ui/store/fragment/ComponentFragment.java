/*
 * Base fragment that wires a StoreDetailFragment into Hilt dependency injection. The component
 * manager is created lazily and only once, the first attach builds a Hilt context wrapper and runs
 * injection a single time, and that wrapper is then served by getContext and used when inflating
 * layouts. The view-model factory is wrapped as well so Hilt can supply view models.
 */
package app.ui.store.fragment;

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

public abstract class ComponentFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * volatile together with componentLock gives double-checked creation, so concurrent callers
     * share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public ComponentFragment() {
        componentLock = new Object();
        injected = false;
    }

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
        ContextWrapper ComponentManagerContextWrapper = contextWrapper;
        // Fails with IllegalStateException when a wrapper already exists for a different activity,
        // meaning the fragment was retained and attached again elsewhere.
        Preconditions.checkState(ComponentManagerContextWrapper == null || FragmentComponentManager.findActivity(ComponentManagerContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment receive the Hilt-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * contextWrapper doubles as the done marker: after the first call both onAttach overloads make
     * this a no-op. The cast to StoreDetailFragment means injection only works for that subclass;
     * any other would throw ClassCastException.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).inject((StoreDetailFragment) this);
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
