/*
 * Supplies Hilt injection for the artist fragment: the component manager is created lazily on
 * first use, and the first attach wraps the base context and injects the fragment once through the
 * generated component. The wrapped context then backs getContext and the layout inflater, so views
 * built by the fragment resolve Hilt bindings, and view models come from Hilt's factory wrapping
 * the default one.
 */
package app.movie.person.state;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class ComponentFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means concurrent first calls build only one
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the activity the wrapped context already belongs to; a
        // retained fragment moved to a new activity fails here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Runs from both onAttach overloads; because componentContext is set on the first call and the
     * injected flag guards injection, every later call does nothing. The cast means only a
     * MusicMoreArtistFragment can be injected here.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((ArtistFragmentInjector) generatedComponent()).injectFragment((MusicMoreArtistFragment) this);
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
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
