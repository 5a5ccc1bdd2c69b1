/*
 * Supplies Hilt-style injection for MovieMainFragment. When the fragment attaches, ensureInjected
 * wraps the base context through FragmentComponentManager and injects the fragment once through
 * the MovieMainInjector obtained from generatedComponent. getContext, the layout inflater and the
 * default view model factory then all go through that wrapper or through Hilt's fragment
 * factories. The component manager is created lazily under componentLock, so it exists before the
 * first injection and is shared by later calls.
 */
package app.movie.main.view;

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

/**
 * Needs to be extended to inject it
 *
 */
public abstract class MovieFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Set once, by the first ensureInjected call; getContext hands out this wrapper instead of the
     * base context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Makes sure inject runs at most once per instance.
     */
    public boolean injected = false;


    /**
     * Returns null whenever the base context is null, so callers see no wrapper before attach even
     * if one was made earlier.
     */
    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    /**
     * Lets view models resolved by the lazy delegate in MovieMainFragment go through Hilt's
     * factory, with the plain default factory as fallback.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, it must belong to this same activity; otherwise checkState
        // throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads end here, and repeated calls do nothing once contextWrapper is
        // set.
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so they can reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    /**
     * Must run after attach, because super.getContext() supplies the base context for the wrapper.
     * The cast to MovieMainFragment means only that subclass can be injected through this path.
     */
    public final void ensureInjected() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);

            if (!injected) {
                injected = true;
                MovieMainInjector core = ((MovieMainInjector) generatedComponent());
                MovieMainFragment core1 = ((MovieMainFragment) this);
                core.inject(core1);
            }
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        ensureInjected();
    }

///////////////////////////Component manager and inject part
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    /**
     * Double-checked locking: the volatile read skips the lock after the first creation, and the
     * second check inside componentLock stops two threads from each building a manager.
     */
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
}
