package app.velnovio.addbill;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment with Hilt component injection support.
 *
 * Key responsibilities:
 * - Lazy, thread-safe creation of the fragment component manager (double-checked locking)
 * - Context wrapping so that views inflated in this fragment can reach Hilt dependencies
 * - Injection of [VelnoVioAddBillFragment] on the first attach
 */
public abstract class InjectableBillFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Thread-safe lock for component manager initialization.
     */
    public final Object componentLock = new Object();

    /**
     * Hilt-managed fragment component manager for dependency injection.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Cached context wrapper for this fragment.
     */
    public ContextWrapper contextWrapper;

    /**
     * Injection state flag to prevent multiple injection attempts.
     */
    public boolean injected = false;

    /**
     * Initializes and returns the Hilt component for this fragment.
     *
     * Uses double-checked locking so the component manager is created only once,
     * on first access, and cached for subsequent calls.
     *
     * @return The Hilt-generated component instance
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check inside the lock give exactly one manager
        // even when C() is called from several threads; without volatile another thread could see
        // a partly built manager.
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
     * Called when the fragment is attached to an activity.
     *
     * Verifies that the fragment is not re-attached to a different activity and
     * attaches the wrapped context.
     *
     * @param activity The activity to which the fragment is attached
     */
    @Override
    public void onAttach(Activity activity) {
        // same effect as the base onAttach(Activity)
        super.onAttach(activity);
        // On the first attach no wrapper exists yet, so the check passes; on later attaches the
        // existing wrapper is compared with the new activity.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        attachContext();
    }

    /**
     * Returns a layout inflater whose context is wrapped with ViewComponentManager's
     * FragmentContextWrapper, so that views inflated in this fragment have access to
     * Hilt-injected dependencies.
     *
     * @param bundle Saved instance state
     * @return The wrapped layout inflater
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built on every call, around whatever inflater super.onGetLayoutInflater(bundle) returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Wraps the fragment's context using [ViewComponentManager.FragmentContextWrapper]
     * so that Hilt component injection is available for views inflated in this fragment.
     * Performs Hilt injection on the first attach call only.
     */
    public final void attachContext() {
        if (contextWrapper == null) {
            // super.getContext() is required here: this class's getContext() returns contextWrapper, which is
            // still null at this point.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Both attach callbacks run this method; the two guards build the wrapper once and
            // inject once. The cast only succeeds when the concrete fragment is
            // VelnoVioAddBillFragment.
            if (!injected) {
                injected = true;
                ((SelectionCallback) generatedComponent())
                        .accept((app.velnovio.addbill.VelnoVioAddBillFragment) this);
            }
        }
    }

    /**
     * Called when the fragment is attached to its context.
     * @param context Context to which the fragment is attached.
    */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContext();
    }

    /**
     * Retrieves the DI-wrapped context for this fragment.
     *
     * Returns the context wrapper created during [attachContext], which includes
     * Hilt component injection support for views inflated in this fragment.
     *
     * @return The DI-wrapped context with Hilt component access
     */
    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        return contextWrapper;
    }

    /**
     * Returns the default view model factory wrapped for Hilt injection.
     *
     * @return The view model factory for this fragment
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, base);
    }
}
