package app.movie.category.state;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Class extending Fragment with Dagger Hilt support.
 */
public abstract class HiltInjectedFragment extends BaseFragment implements g.a.b.b {
    /**
     * Null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper contextWrapper;

    // Lazily created; volatile for the double-checked locking below.
    public volatile g.a.a.c.c.f_2 componentManager;

    public final Object componentLock = new Object();

    /** Whether the fragment's injection has happened. */
    public boolean injected = false;

    @Override
    public final Object C() {
        // Double-checked: the outer read skips locking once the manager exists; the inner read
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.C();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach (no wrapper yet); otherwise the existing wrapper
        // is compared against the new activity.
        f.f.a.e.a.C(
                contextWrapper == null || g.a.a.c.c.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.injectIfNeeded();
    }

    /** Wraps the inflater so inflated views get the Hilt fragment context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = q1();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    /**
     * Wraps the base context for Hilt on first attach and injects the fragment once.
     */
    public final void injectIfNeeded() {
        // Keyed on the wrapper so repeated onAttach calls neither rewrap nor reinject; injected is
        // a second once-only guard.
        if (contextWrapper == null) {
            // super.getContext() is needed here because this class's getContext returns the
            // wrapper itself.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((FragmentInjector) C()).inject((MusicMoreCategoryFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectIfNeeded();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f.f.a.e.a.f0(this, super.getDefaultViewModelProviderFactory());
    }
}
