/*
 * Sets up Hilt injection for the transactions fragment. On attach it wraps the host context, then
 * injects the fragment once through a component whose manager is built lazily under a lock. That
 * wrapped context is what getContext returns and what layout inflation uses, and view models come
 * from Hilt's factory wrapped around the default one.
 */
package app.velnovio.transactions.ui;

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
    /**
     * volatile lets the unlocked first check in generatedComponent see a manager published by
     * another thread; the second check inside the lock stops two managers being built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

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
        boolean sameActivity = false;
        ContextWrapper wrapper = contextWrapper;

        // A reattach is allowed only to the activity the existing wrapper belongs to; a different
        // activity fails the state check below.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads call here and can both run for one attach; this null check makes
        // the later call do nothing.
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // The flag limits injection to one time, and the cast below means only a
            // TransactionsFragment can be injected this way.
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).inject((TransactionsFragment) this);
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
