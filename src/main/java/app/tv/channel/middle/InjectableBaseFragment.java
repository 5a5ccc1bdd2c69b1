package app.tv.channel.middle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import e.r.f0;

import app.ui.common.BaseFragment;

/**
 * Hilt base of {@link MiddleChannelFragment}: wraps the fragment context and injects the fragment once.
 */
public abstract class InjectableBaseFragment extends BaseFragment implements g.a.b.b {

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    /**
     * The check passes only before the first attach or when re-attaching to the same activity as
     * the existing wrapper; the message states the rule that these fragments must not be retained.
     */
    @Override
    public void F1(Activity activity) {
        Q = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        f.f.a.e.a.C(contextWrapper == null || g.a.a.c.c.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Inflaters are wrapped so that inflated views see this fragment's context wrapper.
     */
    @Override
    public LayoutInflater Q1(Bundle savedInstanceState) {
        LayoutInflater inflater = q1();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Both attach paths call this method. The wrapper is created once and injection runs at most
     * once, whichever path comes first.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.j1(), this);
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) C())
                        .inject((MiddleChannelFragment) this);
            }
        }
    }

    @Override
    public void G1(Context context) {
        super.G1(context);
        injectIfNeeded();
    }

    /**
     * Returns null until the first attach creates the wrapper.
     */
    @Override
    public Context j1() {
        return contextWrapper;
    }

    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }

    // Component manager, created lazily under a lock

    public volatile g.a.a.c.c.f_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Double-checked locking on a volatile field means that concurrent first calls create only one
     * component manager.
     */
    @Override
    public final Object C() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g.a.a.c.c.f_2(this);
                }
            }
        }
        return componentManager.C();
    }
}
