/*
 * Same attach-time setup as HiltFragmentBase: a lazily made component manager, a component context
 * kept from the first attach, and a single hand-off to the component. Here the component is cast
 * to PackageSelectionListener, and this fragment is passed to onFragmentReady. A subclass must
 * therefore be an InternetPackageFragment2, or the cast throws ClassCastException. onAttach must
 * run before getContext returns the wrapped context.
 */
package app.internet.packages;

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

public abstract class HiltFragmentBaseAlt extends BaseFragment implements GeneratedComponentManager {

    /**
     * Set once on the first attach. Its non-null state makes later injectOnce calls return early,
     * and getContext hands it out.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps onFragmentReady to a single call per instance.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: the outer test avoids locking after creation, and the inner test
     * prevents a second manager when two threads race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * contextWrapper is null on the first attach, so the check passes. Later attaches must resolve
     * to the same activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment re-attached to another activity would keep a stale component context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    /**
     * Builds the inflater on the component context so inflated views share this fragment's
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The superclass context must already be attached. Only the first call wraps it and notifies
     * the component, and any later call finds componentContext set.
     */
    public final void injectOnce() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((PackageSelectionListener) generatedComponent()).onFragmentReady((InternetPackageFragment2) this);
            }
        }
    }

    /**
     * Both attach overloads funnel here, and the guard in injectOnce absorbs the repeat.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Returns the wrapper kept from attach rather than the raw context.
        return this.componentContext;
    }

    /**
     * Passes the superclass factory to DefaultViewModelFactories so view models can be built
     * through the component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
