package app.movie.comment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.common.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.r.ViewModelProvider;

import f.f.a.e.a;

import g.a.a.c.c.FragmentComponentManager;

import g.a.b.GeneratedComponentManager;

/**
 * Sets up injection for the fragment. initInjection casts this to MovieMoreCommentFragment, so any
 * other subclass fails there with a ClassCastException.
 */
public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper context;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object C() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.C();
    }

    @Override
    public void F1(Activity activity) {
        // Marks the framework's onAttach super call as made.
        Q = true;
        // A context that is already wrapped must belong to the same activity. A retained fragment
        // reattached to a new activity fails this check.
        a.C(
                context == null || FragmentComponentManager.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initInjection();
    }

    @Override
    public LayoutInflater Q1(Bundle savedInstanceState) {
        LayoutInflater localInflater = q1();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(
                localInflater,
                this));

    }

    public final void initInjection() {
        // Wraps the context only once. The injected flag ensures injection also runs only once,
        // even though both attach callbacks call this method.
        if (context == null) {
            Context currentContext = super.j1();
            context = new ViewComponentManager.FragmentContextWrapper(currentContext, this);
            if (!injected) {
                injected = true;
                ((FragmentInjector) C()).inject((MovieMoreCommentFragment) this);
            }
        }
    }

    @Override
    public void G1(Context context) {
        super.G1(context);
        initInjection();
    }

    /**
     * Returns the wrapped context, which stays null until initInjection has run.
     */
    @Override
    public Context j1() {
        return context;
    }

    @Override
    public ViewModelProvider.Factory k1() {
        return a.f0(this,
                super.k1());
    }
}
