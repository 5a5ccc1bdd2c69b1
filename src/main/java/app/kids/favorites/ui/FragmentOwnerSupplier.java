/*
 * Zero-argument function that returns the fragment it was given. ViewModelStoreSupplier calls it
 * to reach the fragment's ViewModelStore.
 */
package app.kids.favorites.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
