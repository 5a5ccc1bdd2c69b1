/*
 * Wraps a fragment in a no-argument Kotlin function whose invoke returns that same fragment on
 * every call.
 */
package app.internet.packages;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InternetPackageFragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public InternetPackageFragmentOwnerProducer(Fragment fragment) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
