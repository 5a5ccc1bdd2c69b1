package app.valranix.selectpic;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import e.r.f0;

import app.ui.common.BaseFragment;

import g.a.a.c.c.FragmentComponentManager;

/**
 * فرگمنت پایهٔ Hilt:
 *  - کامپوننت را با قفل دوبار بررسی‌شده (double-checked locking) یک بار می‌سازد.
 *  - هنگام attach شدن یک بار تزریق وابستگی را اجرا می‌کند.
 *  - LayoutInflater را روی {@link ViewComponentManager$FragmentContextWrapper} می‌سازد.
 */
public abstract class HiltBaseFragment extends BaseFragment implements g.a.b.b {

    /**
     * This is null until the first injectIfNeeded. After that, j1 returns it and it keeps the
     * wrapper from being rebuilt.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The volatile read skips the lock once the manager exists. The second check inside the lock
     * keeps two threads from each creating one.
     */
    @Override
    public final Object C() {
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
        this.Q = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        f.f.a.e.a.C(
                contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // Whichever of F1 or G1 runs first performs the injection. The later call finds
        // contextWrapper set and does nothing.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater Q1(Bundle bundle) {
        // Views inflated with the returned inflater get a
        // ViewComponentManager$FragmentContextWrapper as their context.
        LayoutInflater inflater = q1();
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * Builds the wrapper once and injects once per instance. The cast means any subclass other
     * than KidsSelectPicFragment fails with a ClassCastException.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.j1();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((KidsPicCallback) C()).inject((KidsSelectPicFragment) this);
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
        return contextWrapper;
    }

    @Override
    public f0.b k1() {
        return f.f.a.e.a.f0(this, super.k1());
    }
}
