/*
 * Gives StoreMiddlePageFragment Hilt field injection. A lazily created FragmentComponentManager
 * supplies the component, and the first attach wraps the context and runs the injector once. The
 * wrapped context is what getContext and the layout inflater hand out, and the default ViewModel
 * factory is wrapped through Hilt as well. Both onAttach overloads end in injectOnce.
 */
package app.store.observer;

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
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * volatile together with componentLock forms double-checked locking, so only one manager is
     * created even under concurrent calls.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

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
        ContextWrapper wrapper = contextWrapper;
        // A first attach has no wrapper yet and counts as the same activity. Later attaches must
        // come from the activity the wrapper was built on, or checkState throws.
        boolean sameActivity = true;
        if (wrapper != null) {
            Context findActivity = FragmentComponentManager.findActivity(wrapper);
            if (findActivity != activity) sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectOnce() {
        // contextWrapper acts as the attach guard: once it is set, later attaches skip both
        // wrapping and injection. The cast below means only a StoreMiddlePageFragment can be
        // injected here.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((StoreFragmentInjector) generatedComponent()).inject((StoreMiddlePageFragment) this);
            }
        }
    }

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
        // While attached, this returns the Hilt wrapper rather than the raw context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
