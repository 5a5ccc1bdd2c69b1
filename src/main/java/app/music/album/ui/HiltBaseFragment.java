/*
 * Connects MusicMoreAlbumFragment to Hilt dependency injection. Either onAttach overload calls
 * inject. inject wraps the base context in a Hilt context wrapper and asks the lazily built
 * component to inject the fragment at most once. That wrapper is what getContext returns and what
 * layout inflation uses. View models come from Hilt's fragment factory layered over the default
 * one.
 */
package app.music.album.ui;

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
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A re-attach to a different activity after the wrapper exists fails this check. A first
        // attach, or one to the same activity, passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    public final void inject() {
        // Only the first call does work; later attaches find the wrapper already set and return.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) generatedComponent()).injectFragment((MusicMoreAlbumFragment) this);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock together create a single manager
        // even when called from several threads.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt context wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
