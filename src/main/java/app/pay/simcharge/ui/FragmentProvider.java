package app.pay.simcharge.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/**
 * Owner producer for the view model lazy: returns the fragment itself.
 */
public final class FragmentProvider extends Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
    /**
     * Returns the same fragment every time it is invoked.
     */
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
