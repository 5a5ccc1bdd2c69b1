/*
 * A zero-argument Kotlin function that returns the fragment it was built with.
 * ChargeWalletFragment passes itself, so the fragment acts as the ViewModel store owner.
 */
package app.velnovio.chargewallet.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
