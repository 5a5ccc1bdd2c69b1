/*
 * Base class that lets Hilt inject MovieMoreCommentFragment. On the first attach it wraps the
 * context, builds the fragment component lazily and calls FragmentInjector.inject once. getContext
 * returns the wrapped context, and layout inflation also goes through a Hilt context wrapper. The
 * default ViewModel factory is replaced with Hilt's, so view models get their dependencies from
 * the same component graph.
 */
package app.movie.comment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper context;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * This is double-checked locking. componentManager is volatile, so a thread that reads it as
     * non-null sees a fully built manager, and the lock lets only one manager be created.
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

    @Override
    public void onAttach(Activity activity) {
        // Marks the framework's onAttach super call as made.
        super.onAttach(activity);
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so the check fails in that case.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initInjection();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                localInflater,
                this));

    }

    /**
     * Both onAttach overloads call this method. The context == null guard and the injected flag
     * make the wrapping and the injection happen once, even when both overloads run for the same
     * attach.
     */
    public final void initInjection() {
        if (context == null) {
            Context currentContext = super.getContext();
            context = FragmentComponentManager.createContextWrapper(currentContext, this);
            if (!injected) {
                injected = true;
                ((FragmentInjector) generatedComponent()).inject((MovieMoreCommentFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initInjection();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        return context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built from the component, and the framework factory passed in is
        // used as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
