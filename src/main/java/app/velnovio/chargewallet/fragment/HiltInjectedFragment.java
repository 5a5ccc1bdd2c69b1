/*
 * Provides Hilt injection for the charge wallet fragment. Both onAttach overloads call
 * attachContextWrapper, which builds the context wrapper once and requests injection through the
 * lazily created component manager once, guarded by the injected flag. getContext and the
 * fragment's layout inflater then expose the wrapped context. View model creation goes through
 * Hilt's default fragment factory, which wraps the standard factory.
 */
package app.velnovio.chargewallet.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.common.BaseFragment;

/**
 * Hilt base of the charge wallet fragment: wraps the fragment context and injects the fragment once.
 */
public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The second check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // If a retained fragment were reattached to a different activity, its old wrapper would
        // point at the previous activity; checkState fails immediately in that case.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextWrapper();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped around the fragment instead of
        // the plain inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void attachContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because this class's getContext returns the wrapper,
            // which is still null at this point.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                // The component is cast to ChargeWalletListener and given this fragment cast to
                // ChargeWalletFragment, so a subclass of any other type would fail the cast.
                this.injected = true;
                ((ChargeWalletListener) generatedComponent()).onChargeWalletEvent((ChargeWalletFragment) this);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Once attached, callers receive the Hilt wrapper rather than the raw host context.
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
