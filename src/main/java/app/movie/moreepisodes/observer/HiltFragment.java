/*
 * Hilt injection base for the more-list fragment. It creates the fragment's component lazily,
 * injects members once on first attach, and wraps the attached context and layout inflater so they
 * reach that component. getContext returns the wrapper only while a base context exists. The
 * default ViewModel factory is wrapped with Hilt's factory.
 */
package app.movie.moreepisodes.observer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * volatile together with componentLock gives double-checked creation: concurrent callers end
     * up with one manager, and later calls skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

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

        ContextWrapper contextWrapper = this.contextWrapper;

        // A repeated attach must come from the same activity the existing wrapper was built on. A
        // different activity makes checkState throw, since the wrapper and component are tied to
        // the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater hilt = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated by this fragment see the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(hilt, this));
    }

    /**
     * Builds the wrapper only on the first attach, and the injected flag prevents a second
     * injection. The component is cast to MovieMoreListInjector, so this base only serves
     * MovieMoreListFragment.
     */
    public final void inject() {
        if (contextWrapper == null) {
            Context c = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(c, this);
            if (!injected) {
                injected = true;
                ((MovieMoreListInjector) generatedComponent()).inject((MovieMoreListFragment) this);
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
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
