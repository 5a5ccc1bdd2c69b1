/*
 * Gives a fragment Hilt member injection plus a Hilt-aware context, inflater and view-model
 * factory. On attach, injectIfNeeded wraps the host context once and asks the lazily built
 * fragment component to inject the fragment. getContext then returns that wrapper, and
 * onGetLayoutInflater wraps the inflater the same way so inflated views see it too. The component
 * manager is created on first use under a lock and shared by every caller.
 */
package app.news.more.listeners;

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

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragment.onAttach(Context) can already have called onAttach(Activity), so this call is
        // then a no-op.
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A repeated attach must come from the same activity; otherwise checkState throws
        // IllegalStateException with this message.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    // Wraps the attached context once and injects this fragment on the first call
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // Reads the raw context through super, since this class's getContext returns the
            // wrapper, which is still null here.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;

                // Injection goes through the NewsMoreListener entry point and needs this object to
                // be a NewsMoreFragment; the cast throws for any other subclass.
                NewsMoreListener injector = (NewsMoreListener)generatedComponent();
                injector.onNewsMoreSelected((NewsMoreFragment)this);

            }
        }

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
        // Wraps the default factory with Hilt's fragment factory, so Hilt view models can be
        // created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes a manager built by one thread fully visible to
        // others, and the inner check stops two threads from each building one.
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
