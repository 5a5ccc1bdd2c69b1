/*
 * Gives NewsMiddlePageFragment Hilt injection and Hilt-aware contexts. Both onAttach overloads
 * call injectIfNeeded. On the first attach, that method wraps the host context with
 * FragmentComponentManager and injects through generatedComponent(), cast to FragmentInjector.
 * getContext and onGetLayoutInflater hand out that wrapped context, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 * The component manager is created lazily, once, under componentLock.
 */
package app.news.middlepage;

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

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Stays set after the first attach, so a later attach reuses it, and onAttach(Activity)
     * rejects a different host activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Keeps injection to a single run even though injectIfNeeded is reached from both onAttach
     * overloads.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach; otherwise the wrapper must belong to this
        // same activity, or checkState throws IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * A non-null contextWrapper makes this a no-op, so a second call during the same attach does
     * nothing. The cast to NewsMiddlePageFragment means any other subclass fails with
     * ClassCastException.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // super.getContext is used because the overridden getContext returns the wrapper,
            // which is still null at this point.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                this.injected = true;
                ((FragmentInjector) generatedComponent()).inject((NewsMiddlePageFragment) this);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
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

    public final Object componentLock = new Object();

    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the manager visible across threads, and
        // the lock lets only one thread create it.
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
