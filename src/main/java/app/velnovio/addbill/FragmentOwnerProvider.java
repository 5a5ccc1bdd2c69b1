/*
 * Returns the fragment it was built with on every invoke, so ViewModelStoreProvider can take that
 * fragment's view model store when it is first needed.
 */
package app.velnovio.addbill;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
