/*
 * Supplies dependency injection and a wrapped context for MiddleChannelFragment. Both onAttach
 * overloads call injectIfNeeded, which creates the context wrapper on the first attach and injects
 * the fragment once through the lazily built FragmentComponentManager. getContext and the layout
 * inflater then hand out contexts tied to this fragment, and the default view model factory goes
 * through DefaultViewModelFactories.
 */
package app.tv.channel.middle;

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

/**
 * Hilt base of {@link MiddleChannelFragment}: wraps the fragment context and injects the fragment once.
 */
public abstract class InjectableBaseFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Set on the first attach and kept afterwards; getContext returns it while the fragment is
     * attached.
     */
    public ContextWrapper contextWrapper;

    /**
     * Keeps inject from running a second time.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A re-attach is allowed only to the same activity; a different activity fails the check
        // with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        // Only the first call does anything, because later attaches find contextWrapper already
        // set. The cast to MiddleChannelFragment throws ClassCastException for any other subclass.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) generatedComponent())
                        .inject((MiddleChannelFragment) this);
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
        // While attached, callers get the wrapper built in injectIfNeeded rather than the raw host
        // context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is passed through DefaultViewModelFactories, so view models are
        // obtained through the injection library.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Component manager, created lazily under a lock

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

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
}
