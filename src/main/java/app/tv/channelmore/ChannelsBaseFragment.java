/*
 * Gives ChannelsFragment Hilt member injection. It lazily creates a single
 * FragmentComponentManager and wraps the attach context so that injection and inflated views use
 * the fragment component. On first attach it injects the fragment through TvMenuInjector.
 * Afterwards getContext returns that wrapper, and view models come from Hilt's fragment factory.
 */
package app.tv.channelmore;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class ChannelsBaseFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; ensureInjected assigns it once and it is not reset here.
     */
    public ContextWrapper injectedContext;
    /**
     * Volatile so that the unlocked read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes sure inject is called only once for this instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists the lock is skipped; inside it, the
        // second check keeps two threads from both creating one.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so that views inflated here can reach the fragment
        // component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must target the same activity as the stored wrapper; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(injectedContext == null
                        || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureInjected();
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
        // Returns the Hilt wrapper set by ensureInjected instead of the host context.
        return injectedContext;
    }

    public final void ensureInjected() {
        // Calls super.getContext since the overridden getContext would hand back the wrapper,
        // which is still null here.
        if (injectedContext == null) {
            injectedContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((TvMenuInjector) generatedComponent()).inject((ChannelsFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes the default factory through Hilt so that injected view models can be built here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
