/*
 * Wraps a fragment as a no-argument Kotlin function that returns that same fragment, so
 * ViewModelStoreProvider can reach the owner lazily.
 */
package velnovio.bill.management.ui.listener;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment owner;

    @Override
    public Fragment invoke() {
        return this.owner;
    }

    /**
     * super(0) records the function's arity of zero arguments.
     */
    public ViewModelOwnerProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
