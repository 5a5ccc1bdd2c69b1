/*
 * Zero-argument function that returns the fragment given to its constructor. UpdatingFragment
 * passes it to ViewModelStoreProvider as the store owner.
 */
package app.ui.setting.update.normal;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        return owner;
    }

    public ViewModelOwnerProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
