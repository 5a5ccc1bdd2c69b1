/*
 * Wraps one fragment in a zero-argument Kotlin function. Each invoke returns that same fragment,
 * so it can be passed where an owner producer is expected.
 */
package app.education.fragment;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment that owns the view model.
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
