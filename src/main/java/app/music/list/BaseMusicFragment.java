/*
 * Gives the music fragment Hilt injection: on the first attach it wraps the base context in a
 * component-aware wrapper and injects the fragment through a component that generatedComponent
 * creates lazily. After that, getContext and onGetLayoutInflater hand out the wrapped context, and
 * the view-model factory goes through Hilt's fragment factory. injectOnce sets contextWrapper and
 * injected once and never clears them, and a re-attach to a different activity fails the check in
 * onAttach with IllegalStateException.
 */
package app.music.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseMusicFragment extends BaseFragment implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager once
     * another thread has assigned it.
     */
    public volatile FragmentComponentManager componentManager;

    // Creates the component manager once, guarded by double-checked locking.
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
        // A first attach passes because contextWrapper is still null; a later attach passes only
        // if the wrapper belongs to the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater L0 = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context gives views inflated for this fragment a context that
        // carries the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(L0, this));
    }

    // Wraps the context and injects the fragment on the first attach only.
    public final void injectOnce() {
        if (this.contextWrapper == null) {
            // super.getContext is needed here because this class's getContext returns
            // contextWrapper, which is still null at this point.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // injected stays true from here on, so inject runs at most once per instance, and the
            // cast below requires the instance to be a MusicMiddleFragment.
            if (!this.injected) {
                this.injected = true;
                ((MusicMiddleFragmentInjector) generatedComponent()).inject((MusicMiddleFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call injectOnce; when both run, the second call finds the
        // wrapper already set and does nothing.
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Once attached, callers get the Hilt wrapper instead of the raw context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
