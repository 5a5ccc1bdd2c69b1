/*
 * Gives this fragment a Hilt component and a wrapped context, so that its fields can be injected
 * and Hilt view models created. Both attach callbacks call initContext, which builds the context
 * wrapper and injects once. After that, getContext and the layout inflater hand out the wrapper
 * instead of the raw host context. The component manager is created lazily and shared by every
 * caller.
 */
package app.intro.listeners;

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

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // null check stops two threads that both saw null from creating two managers.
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
        ContextWrapper wrappedContext = contextWrapper;
        // A wrapper built for one activity may only be reused when reattaching to that same
        // activity; otherwise the state check throws.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * androidx's onAttach(Context) also calls onAttach(Activity), so this can run twice per
     * attach; the null check on contextWrapper makes the second call do nothing.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The cast below means injection works only when this instance is an
            // IntroThirdPageFragment; any other subclass fails here with a ClassCastException.
            if (!injected) {
                // Dependencies are injected only once.
                injected = true;
                ((LoginFragmentInjector) generatedComponent())
                        .inject((IntroThirdPageFragment) this);
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }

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
        // Wraps the default factory so view models requested through this fragment can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
