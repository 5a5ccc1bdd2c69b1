/*
 * Lazily builds a Hilt fragment component and, on first attach, a context wrapper, then hands the
 * fragment to the component once. getContext, layout inflation and the view-model factory all go
 * through Hilt afterwards, and attaching to a different activity than the wrapper's fails in
 * onAttach.
 */
package app.pay.simcharge.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Supplies the Hilt component and a context wrapper bound to this fragment. The cast in
 * ensureContext means any subclass other than VelnoVioSimChargeFragment fails there.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, then kept and never rebuilt.
     */
    public ContextWrapper contextWrapper;
    /**
     * Makes the hand-off to the component happen once per instance.
     */
    public boolean injected = false;

    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent is seen fully by other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Hilt's checkState throws IllegalStateException when an earlier wrapper belongs to a
        // different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultViewInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the Hilt wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(defaultViewInflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((SimChargeCallback) generatedComponent()).onSimChargeUpdate((VelnoVioSimChargeFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The androidx Fragment's onAttach(Context) also calls onAttach(Activity) when an activity
        // hosts it, so ensureContext may run twice; its null check makes the second call a no-op.
        ensureContext();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-provided view models be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
