/*
 * Hilt fragment base. It lazily builds a single component manager, wraps the fragment's context
 * and layout inflater so lookups go through that component, and routes default view-model creation
 * through Hilt's factories. Injection goes through the generated component, cast to
 * BillFragmentCallback.
 */
package velnovio.bill.management.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.common.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Base of BillManagementFragment that wraps its context and injects it once on attach.
public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * volatile so that the double-checked null test in generatedComponent sees a fully built
     * manager across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        ContextWrapper componentContext = this.componentContext;
        // A fragment reattached to a different activity fails this check; the first attach, with
        // no wrapper yet, always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is wrapped so views inflated for this fragment get the component-aware
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once and later attaches reuse it, which is why
        // onAttach(Activity) first checks that the activity still matches.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is set before the call, so injection never runs twice, even if it throws.
            if (!injected) {
                injected = true;
                ((BillFragmentCallback) generatedComponent()).onRefresh((BillManagementFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Returns the wrapper rather than the base context, so callers of getContext see the
        // component context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so view models obtained by default from this
        // fragment can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
