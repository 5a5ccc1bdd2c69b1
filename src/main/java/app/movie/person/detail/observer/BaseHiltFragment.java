/*
 * Supplies dependency injection for the person fragment. A component manager is created lazily on
 * first use, and the host context is wrapped once so that getContext and inflated views see a
 * context tied to that component. Both onAttach overloads call injectIfNeeded, which injects the
 * fragment through MoviePersonFragmentInjector at most once. The Activity overload also rejects
 * reattaching to a different activity, and view models get a Hilt factory wrapping the base one.
 */
package app.movie.person.detail.observer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a thread skipping the lock in generatedComponent still sees the manager
     * published inside it.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Null until the first injectIfNeeded; it doubles as the already-attached marker checked in
     * onAttach(Activity).
     */
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    /**
     * Stops a second inject call even if the wrapping step runs again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created once on first use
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
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // True on first attach, when no wrapper exists yet, or when the wrapper resolves to the
        // same activity; otherwise checkState throws.
        boolean isSame = componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(isSame, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper bound to the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }


    // Wraps the host context once and injects this fragment the first time
    public final void injectIfNeeded() {
        if (componentContext == null) {
            // Uses super.getContext because this class's getContext returns componentContext,
            // which is still null at this point.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((MoviePersonFragmentInjector) this.generatedComponent()).inject((MoviePersonFragment) this);

            }
        }
    }





    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Once attached, callers receive the wrapper rather than the raw host context.
        return componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory delegates to the base factory for view models it does not provide
        // itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
