package app.torletra.search.filter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.BaseFragment;

/**
 * Hilt base of {@link SearchFilterFragment}: holds the fragment's component
 * and injects the fragment once it is attached.
 */
public abstract class HiltSearchFragment extends BaseFragment
        implements g.a.b.b {

    // Context returned by j1(), wrapping the host context for Hilt.
    public ContextWrapper contextWrapper;
    /**
     * Created lazily with double-checked locking. volatile makes the new instance visible to all
     * threads.
     */
    public volatile g.a.a.c.c.f_2 componentManager;
    // The boolean that determines whether the Fragment's dependencies have been injected.
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final Object C() {
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = new g.a.a.c.c.f_2(this);
                    }
                }
            }
        return componentManager.C();
    }

    @Override
    public void F1(Activity activity) {
        Q = true;
        // Check if the activity is the same as the activity from which the context was constructed.
        ContextWrapper wrapper = contextWrapper;
        f.f.a.e.a.C(
                wrapper == null || g.a.a.c.c.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        // Both attach callbacks call this. The injected flag limits injection to one time.
        ensureInjected();
    }

    @Override
    public LayoutInflater Q1(Bundle savedInstanceState) {
        LayoutInflater inflater = q1();
        // Views inflated from this inflater get a context tied to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Builds the context wrapper only once. Injection happens on the first build only.
     */
    public final void ensureInjected() {
        if (contextWrapper == null) {
            Context context = super.j1();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((FilterHost) C()).onHostBound((SearchFilterFragment) this);
            }
        }
    }

    @Override
    public void G1(Context context) {
        super.G1(context);
        ensureInjected();
    }

    @Override
    public Context j1() {
        // Null until ensureInjected has run.
        return contextWrapper;
    }

    @Override
    public e.r.f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
