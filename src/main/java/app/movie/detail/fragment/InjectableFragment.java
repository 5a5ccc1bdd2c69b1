/*
 * Builds one FragmentComponentManager lazily and wraps the host context so that the fragment and
 * the views it inflates resolve dependencies from the fragment component. It injects the fragment
 * the first time it attaches. Both onAttach overloads lead to injectComponentContext, whose
 * componentContext and injected checks let injection run at most once per instance. The cast
 * during injection ties this base class to SeriesMoreEpisodeFragment.
 */
package app.movie.detail.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Classes
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {

    // Fields
    public ContextWrapper componentContext;
    /**
     * volatile is what makes the double-checked locking in generatedComponent sound, since a
     * thread that skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Create the component manager once, with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Methods
    @Override
    // Override onAttach() for the Fragment instance
    public void onAttach(Activity activity) {
        // Set the base fragment's attach flag
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Reattaching to the same activity passes. A different activity fails the check, because
        // componentContext still wraps the first one and is never rebuilt.
        Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The cloned inflater is wrapped with this fragment, so views inflated here can reach the
        // fragment component too.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Wrap the inflater so inflated views get the component context
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final void injectComponentContext() {
        if (componentContext == null) {
            // Make the context for building the graph
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // injected is set before the injection call and never cleared in this class, so the
            // fragment is injected once even across repeated attaches.
            if (!injected) {
                injected = true;
                // Inject this fragment only once
                FragmentInjector injector = (FragmentInjector) generatedComponent();
                // Any subclass other than SeriesMoreEpisodeFragment fails this cast with
                // ClassCastException.
                injector.injectFragment((SeriesMoreEpisodeFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponentContext();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Callers get the wrapped component context rather than the raw one, so lookups through
        // getContext reach the fragment component.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment are created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
