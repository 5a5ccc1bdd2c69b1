package app.music.artist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;


import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Base Fragment class that manages Hilt dependency injection.
 * Wraps the fragment context and injects dependencies
 * when the fragment is attached.
 */
abstract public class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {

    // Wrapped fragment context handed out by getContext().
    public ContextWrapper contextWrapper;
    /**
     * Guards only the first creation of componentManager. Reads after that take no lock.
     */
    public final Object componentLock = new Object();
    // Manages the generated Hilt component for the fragment.
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so this unlocked read sees either null or a fully built
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    // Handles Fragment attach. Ensures fragment isn't reused with a different context.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach (no wrapper yet) or on a re-attach to the same activity. A
        // different activity fails the check.
        Preconditions.checkState(wrapper == null
                                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Both onAttach overloads call this. The contextWrapper check makes every call after the
        // first a no-op.
        injectIfNeeded();
    }

    // Wraps the inflater's context so inflated views can be injected.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects dependencies only once when the fragment is attached.
    public final void injectIfNeeded() {
        // The wrapper is built once, from the first context seen; later attaches keep it.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                // Set before inject. The cast means any subclass other than MusicArtistFragment
                // throws ClassCastException here.
                injected = true;
                ((ArtistInjector) generatedComponent()).inject((MusicArtistFragment) BaseHiltFragment.this);
            }
        }
    }

    // Wraps the Fragment context so Hilt can inject dependencies properly.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    // Provides the Fragment's wrapped context.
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
