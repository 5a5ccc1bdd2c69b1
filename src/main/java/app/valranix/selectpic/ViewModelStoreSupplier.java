/*
 * Resolves a ViewModelStore on demand: each invoke asks storeOwnerSupplier for an owner and
 * returns that owner's store.
 */
package app.valranix.selectpic;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModelStore مالکی را برمی‌گرداند که {@code storeOwnerSupplier} می‌دهد.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 storeOwnerSupplier;

    public ViewModelStoreSupplier(Function0 storeOwnerSupplier) {
        super(0);
        this.storeOwnerSupplier = storeOwnerSupplier;
    }

    @Override
    public Object invoke() {
        // The cast requires the supplier to return a ViewModelStoreOwner; anything else throws
        // ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) storeOwnerSupplier.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
