/*
 * Zero-argument Kotlin function that always returns the fragment it was built with.
 * SearchFilterFragment wraps it in ViewModelStoreProvider to supply the owner for its view model.
 */
package app.torletra.search.filter;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
