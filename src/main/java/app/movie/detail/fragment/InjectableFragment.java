package app.movie.detail.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import e.r.f0;

// Classes
public abstract class InjectableFragment extends BaseFragment implements g.a.b.b {

    // Fields
    public ContextWrapper componentContext;
    /**
     * The field is volatile so a thread that sees a non-null manager also sees it fully
     * constructed. The unlocked first check in C() relies on this.
     */
    public volatile g.a.a.c.c.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object C() {
        // Create the component manager once, with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check catches a manager created by another thread while this one
                // waited for the lock.
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.C();
    }

    // Methods
    @Override
    // Override onAttach() for the Fragment instance
    public void F1(Activity activity) {
        // Set the base fragment's attach flag
        Q = true;
        ContextWrapper contextWrapper = componentContext;
        // The check passes on the first attach. Later it passes only when f_2.b of the existing
        // component context is this same activity.
        f.f.a.e.a.C(contextWrapper == null
            || g.a.a.c.c.f_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponentContext();
    }

    @Override
    public LayoutInflater Q1(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = q1();
        // Wrap the inflater so inflated views get the component context
        return LayoutInflater.from(
                new ViewComponentManager$FragmentContextWrapper(cloneInContext, this));
    }

    /**
     * This is called from both attach paths. The null check and the injected flag make repeat
     * calls do nothing, so injection happens once per instance.
     */
    public final void injectComponentContext() {
        if (componentContext == null) {
            // Make the context for building the graph
            Context context = super.j1();
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                // Inject this fragment only once
                FragmentInjector injector = (FragmentInjector) C();
                // The cast means only SeriesMoreEpisodeFragment may extend this class. Any other
                // subclass throws ClassCastException here.
                injector.injectFragment((SeriesMoreEpisodeFragment) this);
            }
        }
    }

    @Override
    public void G1(Context context) {
        super.G1(context);
        injectComponentContext();
    }

    @Override
    public Context j1() {
        // This is null until injectComponentContext has run during attach.
        return componentContext;
    }

    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
