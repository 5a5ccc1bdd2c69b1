/*
 * Base for the injected bookmarked-movie fragment. It lazily creates one FragmentComponentManager,
 * wraps the attach context once and injects the fragment on the first attach. getContext,
 * onGetLayoutInflater and the view-model factory all route through that component, so lookups made
 * by the fragment see its bindings.
 */
package app.mylist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.common.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltMovieBaseFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked locking in generatedComponent hands other threads a
     * fully constructed manager. Creation happens under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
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
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Re-attaching is accepted only to the same activity the stored wrapper came from; any
        // other activity makes checkState fail with this message.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater q1 = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(q1, this));
    }

    public final void injectIfNeeded() {
        // After the first attach contextWrapper is non-null, so a later attach neither rewraps nor
        // injects again.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                // The instance must be a MyListMovieBookmarkedFragment for the injection cast to
                // succeed; any other subclass throws ClassCastException.
                this.injected = true;
                ((MyListMovieFragmentInjector) generatedComponent()).injectMyListMovieBookmarkedFragment((MyListMovieBookmarkedFragment) this);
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
        // Returns the wrapper built at attach time instead of the host context.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
