/*
 * Base fragment that acts as the Hilt component manager for KidsContentFragment. It builds a
 * FragmentComponentManager lazily, wraps the attach context, and injects the fragment once. Both
 * onAttach overloads call inject. On the first attach, inject builds the context wrapper and then
 * casts the component to FragmentInjector, passing itself as a KidsContentFragment, so an attached
 * subclass must be that type. getContext hands out the wrapper, the layout inflater is rebuilt
 * over a Hilt wrapper, and the default view model factory is routed through Hilt.
 */
package app.kids.movie.content.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Set once, in inject, on the first attach; getContext returns it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a thread reading it outside the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection once the wrapper exists.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each creating a manager.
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
        // The first attach passes because the wrapper is still null. A later attach passes only if
        // it comes from the same activity; otherwise checkState throws with the retained-fragment
        // message.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The legacy Activity overload also injects, so injection happens whichever overload the
        // framework calls.
        inject();
    }

    /**
     * Wraps the inflater in a Hilt context wrapper bound to this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =
                super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        // A non-null wrapper means this fragment was already attached, so repeat attaches neither
        // rebuild the wrapper nor inject again.
        if (contextWrapper == null) {
            // super.getContext is used because this class's getContext returns the wrapper, which
            // is still null at this point.
            Context context = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                // The flag is set before the call, so a re-entrant call during injection cannot
                // inject twice.
                injected = true;
                ((FragmentInjector) generatedComponent()).inject((KidsContentFragment) this);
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
        // Returns the Hilt wrapper built in inject instead of the raw host context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models the fragment requests are created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
