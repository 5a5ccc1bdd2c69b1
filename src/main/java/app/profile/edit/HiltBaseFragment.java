/*
 * Builds the fragment's dependency-injection component on demand, wraps the host context with it,
 * and injects the fragment once on its first attach. Both onAttach overloads call injectIfNeeded.
 * getContext and the layout inflater hand out the wrapped context, and the ViewModel factory is
 * routed through Hilt's default fragment factories.
 */
package app.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * volatile, so a thread that sees a non-null manager also sees it fully built; it is created
     * at most once under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so a later pass through injectIfNeeded never injects a second
     * time.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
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
        // A repeated attach is accepted only with the same activity as the one already wrapped; a
        // different activity throws IllegalStateException with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the component-wrapped context, so they
        // reach the same component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Wraps the host context once and injects the fragment on first attach
    public final void injectIfNeeded() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                // The component is cast to MyListAdapter to reach injectEditProfileFragment, and
                // this is cast to EditProfileFragment, so any other subclass fails with
                // ClassCastException.
                injected = true;
                ((MyListAdapter) this.generatedComponent()).injectEditProfileFragment((EditProfileFragment) this);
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
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
