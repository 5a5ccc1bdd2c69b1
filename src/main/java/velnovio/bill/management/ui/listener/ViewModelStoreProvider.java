/*
 * Supplies a view model store on demand by invoking the wrapped owner function and asking its
 * result for its store, which is what the fragment's lazy view model creation calls for.
 */
package velnovio.bill.management.ui.listener;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 ownerProvider;

    @Override
    public ViewModelStore invoke() {
        // The cast throws ClassCastException if the function returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
