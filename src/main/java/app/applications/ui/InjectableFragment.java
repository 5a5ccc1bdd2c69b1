/*
 * Hilt wiring for ApplicationFragment. It creates the fragment's component manager lazily, injects
 * fields once on attach, and supplies a Hilt context wrapper through getContext and the layout
 * inflater. getDefaultViewModelProviderFactory wraps the default factory so that Hilt view models
 * can be created.
 */
package app.applications.ui;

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

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    /**
     * volatile together with the lock gives double-checked creation, so concurrent first callers
     * share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity from the one its
        // context wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads call inject; the contextWrapper check makes every call after the
        // first do nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the Hilt context wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void inject() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The cast below means injection works only on an ApplicationFragment; any other
            // subclass fails here with a ClassCastException.
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).injectFragment((ApplicationFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null until inject has run on attach, and again once detached.
        return super.getContext() == null ? null : contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        //noinspection ConstantConditions
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
