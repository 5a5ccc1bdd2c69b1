/*
 * Base fragment that hooks a Hilt-generated component into the fragment lifecycle: on attach it
 * wraps the host context, builds the component lazily and injects the fragment, and it routes
 * getContext, layout inflation and the default ViewModel factory through Hilt. The component
 * manager is created under a lock and shared by all callers.
 */
package app.home.menu.listener;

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

/**
 * Hilt base fragment that wraps the context and injects on first attach. injectIfNeeded casts this
 * to VelnoVioReceiptFragment, so only that subclass may extend it.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Set by the first injectIfNeeded and returned by getContext afterwards; a non-null value
     * marks the fragment as already wrapped.
     */
    public ContextWrapper baseContext;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper baseContext = this.baseContext;
        // A second attach must come from the same activity as the saved wrapper, otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(baseContext == null
                        || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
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
        // Callers get the Hilt wrapper instead of the raw host context.
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Make sure onGetLayoutInflater uses the Hilt Fragment context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is built once, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the context and injects this fragment once.
     */
    public final void injectIfNeeded() {
        // Both onAttach overloads call this, so the null check keeps the wrapper from being
        // rebuilt and the injected flag keeps inject from running twice.
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                BalanceFragmentInjector injector = (BalanceFragmentInjector) generatedComponent();
                injector.inject((VelnoVioReceiptFragment) this);
            }
        }
    }
}
