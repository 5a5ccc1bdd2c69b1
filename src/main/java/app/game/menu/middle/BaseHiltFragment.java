/*
 * Wires this fragment into Hilt injection by hand. A lazily built FragmentComponentManager
 * supplies the component. On attach, inject() wraps the host context once and hands the fragment
 * to the component's onMenuReady. getContext, the layout inflater and the default ViewModel
 * factory then all go through Hilt-wrapped objects. inject() needs onAttach to have run first, so
 * that super.getContext() is available.
 */
package app.game.menu.middle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper fragmentContext;

    /**
     * volatile so the unlocked null check in generatedComponent() sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager (double-checked locking)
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
        ContextWrapper wrapper = fragmentContext;
        // Passes on first attach, when the wrapper is still null, or on re-attach to the same
        // activity; a different activity would leave the wrapper pointing at the old one, so the
        // check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                layoutInflater, this));
    }

    public final void inject() {
        // Both onAttach overloads call inject(); this check turns every call after the first into
        // a no-op.
        if (fragmentContext == null) {
            Context context = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
            // injected lets onMenuReady run at most once. The casts need the component to
            // implement GameMenuCallback and this instance to be a GameMenuFragment, or a
            // ClassCastException is thrown.
            if(!injected){
                injected = true;
                ((GameMenuCallback) generatedComponent()).onMenuReady((GameMenuFragment) this);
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
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        return fragmentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
