/*
 * Gives a fragment Hilt dependency injection without the generated base class: a lazily built
 * FragmentComponentManager supplies the component, the first attach wraps the host context and
 * injects the fragment, and getContext, the layout inflater and the default ViewModel factory all
 * use that Hilt-aware wrapper. Both onAttach overloads call inject(). The contextWrapper null
 * check makes repeat calls do nothing, and the injected flag keeps the component's attach to at
 * most one run per instance.
 */
package app.music.menu.fragment;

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

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager and never a half-built one.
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // contextWrapper is never cleared, so a reattach must bring back the same activity the
        // wrapper was made for. Any other activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the Hilt wrapper as their context, so they can be
        // injected as well.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Wraps the base context once and injects the fragment on first attach
    public final void inject() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The cast below means only a MusicMenuFragment subclass can use this base. Any other
            // subclass throws ClassCastException on its first attach.
            if (!injected) {
                injected = true;
                ((MenuNavigator) generatedComponent()).attach((MusicMenuFragment) this);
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
        // Gives back the wrapper made in inject, not the raw host context, so lookups through
        // getContext pass through Hilt's wrapper.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory builds Hilt-annotated ViewModels and hands every other ViewModel
        // class to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
