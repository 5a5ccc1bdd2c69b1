/*
 * Adds Hilt injection to UpdatingFragment. On attach, through either onAttach overload, the
 * fragment context is wrapped once in a component context and the fragment is injected through a
 * lazily built FragmentComponentManager. getContext and the layout inflater then hand out that
 * wrapper, so views and lookups see the Hilt context. onAttach(Activity) rejects a second attach
 * to a different activity.
 */
package app.ui.setting.update.normal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class UpdatingBaseFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity. A retained
        // fragment moved to a new activity would keep a wrapper over the old one, so checkState
        // throws instead.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt over the wrapped context, so views inflated for this fragment
        // resolve through the component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Wraps the fragment context and injects the fragment on first attach
    public final void initializeComponentContext() {
        // Both onAttach overloads call this. The null check limits wrapping and injection to the
        // first attach.
        if (componentContext == null) {
            // super.getContext is needed because the overridden getContext returns
            // componentContext, which is still null at this point.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((UpdatingFragmentInjector) generatedComponent()).injectUpdatingFragment((UpdatingFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            // The wrapper field stays set after detach, so this test keeps getContext returning
            // null whenever the fragment is not attached.
            return null;
        }
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
