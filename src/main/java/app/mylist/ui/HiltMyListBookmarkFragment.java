/*
 * Hilt base fragment that routes its context, layout inflater and default view-model factory
 * through a component held per instance. generatedComponent builds the component manager on first
 * use. injectIfNeeded casts the component to PagingAttachListener and passes this fragment, cast
 * to MyListNewsFragment, to onPagingAttached. Either onAttach overload leads to injectIfNeeded,
 * and getContext then returns the wrapper it created.
 */
package app.mylist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.common.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for MyListNewsFragment. It gets a Hilt context wrapper and is injected once, by whichever
 * onAttach runs first.
 */
public abstract class HiltMyListBookmarkFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set once in injectIfNeeded and never cleared here, so every later attach reuses the first
     * wrapper.
     */
    public ContextWrapper hiltContextWrapper;

    /**
     * Keeps onPagingAttached to a single call per instance.
     */
    public boolean injected = false;
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees the manager fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    // Creates the component manager lazily under a lock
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only this overload checks this. When a wrapper already exists, the new activity must be
        // the one it was built on; otherwise IllegalStateException is thrown with this message.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a context wrapper tied to this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    // Wraps the base context once and injects this fragment on the first attach
    public final void injectIfNeeded() {
        if (hiltContextWrapper == null) {
            Context baseContext = super.getContext();
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            if (!injected) {
                injected = true;
                PagingAttachListener injectedComponent = (PagingAttachListener) generatedComponent();
                MyListNewsFragment injectedFragment = (MyListNewsFragment) this;
                injectedComponent.onPagingAttached(injectedFragment);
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
        // Callers get the Hilt wrapper rather than the base context; this is null until
        // injectIfNeeded has run.
        return hiltContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it knows about and hands all others to the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
