/*
 * Provides the dependency-injection plumbing for the playlist edit/delete screen through Hilt's
 * fragment component manager. When the fragment attaches, injectIfNeeded wraps the host context
 * and asks the lazily built component to inject the concrete EditDeleteFragment. getContext and
 * onGetLayoutInflater then hand out that wrapped context, so inflated views and context lookups
 * see the component. The view-model factory is routed through Hilt's fragment factory so that
 * injected view models can be created.
 */
package playlist.edit.delete;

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

public abstract class BaseEditDeleteFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set on the first attach and kept afterwards; getContext returns it, so it is the context
     * every later caller receives.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run even if injectIfNeeded is reached again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        boolean sameActivity = true;
        // The state counts as consistent when nothing is wrapped yet or the existing wrapper
        // already resolves to this same activity; reattaching to a different activity fails the
        // check below.
        if (!(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated by this fragment see the Hilt wrapper
        // rather than the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the context and injects dependencies the first time it becomes available
    public final void injectIfNeeded() {
        // Only the first attach creates the wrapper and injects; later attaches skip both steps.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The cast below requires the generated component to implement FragmentInjector and
            // this object to be an EditDeleteFragment, otherwise a ClassCastException is thrown.
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) generatedComponent()).inject((EditDeleteFragment) this);
            }
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Otherwise returns the wrapper built in injectIfNeeded, not the raw host context.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested from this fragment are created
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
