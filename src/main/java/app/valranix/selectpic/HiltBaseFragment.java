/*
 * Gives a fragment Hilt dependency injection. It builds one FragmentComponentManager on demand,
 * injects the fragment when it first attaches, and returns a Hilt context wrapper both from
 * getContext and through the layout inflater. onAttach must run before getContext is read, because
 * the wrapper is created there; view models are built through a factory that Hilt wraps.
 */
package app.valranix.selectpic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * فرگمنت پایهٔ Hilt:
 *  - کامپوننت را با قفل دوبار بررسی‌شده (double-checked locking) یک بار می‌سازد.
 *  - هنگام attach شدن یک بار تزریق وابستگی را اجرا می‌کند.
 *  - LayoutInflater را روی {@link ViewComponentManager$FragmentContextWrapper} می‌سازد.
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * volatile lets threads that read the manager in the unlocked first check see it fully built
     * after another thread wrote it inside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second check inside the lock means two threads that both pass the first
                    // check still create only one manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the activity it was built on must be this activity, or
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Whichever onAttach runs first performs the injection. The later call finds
        // contextWrapper set and does nothing.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that wraps the fragment's component
        // instead of the bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // super.getContext() is the host context that super.onAttach has just set, so this
            // must run after that call; the getContext override would return the still-null
            // wrapper.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // injected limits injection to once per instance, and the cast requires the concrete
            // fragment to be a KidsSelectPicFragment.
            if (!injected) {
                injected = true;
                ((KidsPicCallback) generatedComponent()).inject((KidsSelectPicFragment) this);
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
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply the view models it knows, and other
        // view models come from the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
