/*
 * Base fragment that wires Hilt dependency injection into the app's BaseFragment. On attach it
 * wraps the host context in a Hilt context wrapper and injects the fragment once through its
 * lazily built component. After that, getContext and the layout inflater hand out that wrapped
 * context, and view models come from Hilt's fragment factory. Because of the injection cast,
 * subclasses must be LessonDetailFragment instances.
 */
package app.education.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built lazily under componentLock, and volatile so the double-checked read in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContextWrapper baseContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater componentMngr= super.onGetLayoutInflater(savedState);
        // Views inflated through this inflater receive the Hilt-wrapped context rather than the
        // plain one.
        LayoutInflater newInflater= LayoutInflater.from(FragmentComponentManager.createContextWrapper(componentMngr, this));
        return newInflater;
    }
    @Override
    public void onAttach(Context concreteContext){
        super.onAttach(concreteContext);
        initContext();
    }
    /**
     * Runs from both onAttach overloads; the null check and the injected flag keep wrapping and
     * injection to a single time.
     */
    public final void initContext() {
        if (baseContext == null) {
            Context rootContext= super.getContext();
            baseContext= FragmentComponentManager.createContextWrapper(rootContext, this);
            if (!injected) {
                injected = true;
                ((FragmentInjector) this.generatedComponent()).injectFragment((LessonDetailFragment) this);
            }
        }
    }
    @Override
    public void onAttach(final Activity activity) {
        // marks the superclass attach callback as called
        super.onAttach(activity);
        ContextWrapper contextWrapper= baseContext;
        // A second attach to a different activity fails here, since the wrapped context would
        // still point at the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)==
                activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply the fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Between super.onAttach and initContext this can still be null, because baseContext is
        // only set afterwards.
        return baseContext;
    }
}
