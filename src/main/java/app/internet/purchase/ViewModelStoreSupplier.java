/*
 * Lazily yields the ViewModelStore of whatever owner the wrapped producer returns. The fragment
 * passes an OwnerSupplier wrapping itself, so the store is the fragment's own.
 */
package app.internet.purchase;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke())
                .getViewModelStore();
        return viewModelStore;
    }
}
