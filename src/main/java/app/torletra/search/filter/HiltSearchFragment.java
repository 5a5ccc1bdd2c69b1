package app.torletra.search.filter;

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

/**
 * Hilt base of {@link SearchFilterFragment}: holds the fragment's component
 * and injects the fragment once it is attached.
 */
public abstract class HiltSearchFragment extends BaseFragment
        implements GeneratedComponentManager {

    // Context returned by getContext(), wrapping the host context for Hilt.
    public ContextWrapper contextWrapper;
    /**
     * Created lazily with double-checked locking. volatile makes the new instance visible to all
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    // The boolean that determines whether the Fragment's dependencies have been injected.
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
            if (componentManager == null) {
                synchronized (lock) {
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
        // Check if the activity is the same as the activity from which the context was constructed.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        // Both attach callbacks call this. The injected flag limits injection to one time.
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater get a context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Builds the context wrapper only once. Injection happens on the first build only.
     */
    public final void ensureInjected() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((FilterHost) generatedComponent()).onHostBound((SearchFilterFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
