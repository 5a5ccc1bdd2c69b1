/*
 * Adds Hilt dependency injection to a fragment. It creates a FragmentComponentManager lazily and
 * wraps the host context, so getContext and the layout inflater resolve through Hilt's component.
 * It injects once, on the first attach. Both onAttach overloads call inject, which does its work
 * only while no context wrapper exists, so a later attach does not inject again. The instance must
 * be a MoreAdminPlaylistFragment, because inject passes itself to the component's onFragmentReady
 * with that cast.
 */
package app.music.adminplaylist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @MainThread
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the manager at most once, even when
        // called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @CallSuper
    @Override
    public void onAttach(@Nullable Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is never replaced, so re-attaching to a different activity would leave it
        // around the old one; the state check fails in that case.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    // Wraps the context once and injects the fragment on first attach
    public final void inject() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // injected guards the callback on its own, so onFragmentReady runs at most once per
            // instance.
            if (!injected) {
                injected = true;
                ((FragmentCallback) generatedComponent()).onFragmentReady((MoreAdminPlaylistFragment) this);
            }
        }

    }

    @CallSuper
    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        inject();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Returns the Hilt wrapper rather than the host context, so lookups made through it reach
        // the fragment's component.
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
