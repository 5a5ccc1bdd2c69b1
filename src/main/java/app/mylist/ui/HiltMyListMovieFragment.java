package app.mylist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.common.BaseFragment;

/**
 * Base for MyListMusicFragment. It gets a Hilt context wrapper and is injected once, by whichever
 * of F1 and G1 runs first.
 */
public abstract class HiltMyListMovieFragment extends BaseFragment implements g.a.b.b {
    public ContextWrapper hiltContextWrapper;

    public boolean injected = false;
    public volatile g.a.a.c.c.f_2 componentManager;

    public final Object componentLock = new Object();

    // Creates the component manager lazily under a lock
    @Override
    public final Object C() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two racing first calls from each building
                // a manager. Because the field is volatile, a non-null read never sees a
                // half-built manager.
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
        // This condition holds on the first attach, before any wrapper exists.
        f.f.a.e.a.C(
                hiltContextWrapper == null || g.a.a.c.c.f_2.b(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater Q1(Bundle savedInstanceState) {
        LayoutInflater localInflater = q1();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    // Wraps the base context once and injects this fragment on the first attach
    public final void injectIfNeeded() {
        if (hiltContextWrapper == null) {
            Context baseContext = super.j1();
            hiltContextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            if (!injected) {
                injected = true;
                // These casts throw ClassCastException unless C() returns a MusicFragmentListener
                // and this is a MyListMusicFragment.
                MusicFragmentListener injectedComponent = (MusicFragmentListener) C();
                MyListMusicFragment injectedFragment = (MyListMusicFragment) this;
                injectedComponent.onMusicFragmentReady(injectedFragment);
            }
        }
    }

    @Override
    public void G1(Context context) {
        super.G1(context);
        injectIfNeeded();
    }

    @Override
    public Context j1() {
        return hiltContextWrapper;
    }

    @Override
    public e.r.f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
