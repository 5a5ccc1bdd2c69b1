/*
 * Supplies Hilt injection for MovieMoreCategoryFragment and gives it Hilt's wrapped fragment
 * context and inflater. Either onAttach overload calls injectHilt, which wraps the platform
 * context and then injects the fragment through a component created on first use by
 * generatedComponent. getContext returns the wrapped context only while the platform reports an
 * attached one. The default view model factory is Hilt's, placed over the base factory, and
 * MovieMoreCategoryFragment's view model lazy relies on it.
 */
package app.movie.category.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Injectable BaseFragment */
public abstract class CategoryHiltFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Null until injectHilt runs. getContext() returns this field, so it also yields null before then.
     */
    public ContextWrapper hiltContext;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    @Override
    public final Object generatedComponent() {
        // Rechecked inside the lock so concurrent first calls build just one manager.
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
        // Succeeds on the first attach or when the wrapped context resolves to this same activity;
        // a different activity fails the state check.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be" +
                        " retained.");
        injectHilt();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the Hilt-wrapped context instead of the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectHilt() {
        if (hiltContext == null) {
            // Uses super.getContext() because this class's getContext returns hiltContext, which
            // is still null here.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Nothing here clears injected, so each instance is injected once; the cast limits the
            // subclass to MovieMoreCategoryFragment.
            if (!injected) {
                injected = true;
                ((CategoryFragmentInjector) generatedComponent()).inject((MovieMoreCategoryFragment) this);
            }
        }
    }

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectHilt();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
