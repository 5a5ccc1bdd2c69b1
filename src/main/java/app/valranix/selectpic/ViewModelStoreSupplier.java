package app.valranix.selectpic;

import e.r.g0;
import e.r.h0;

import k.o.a.Function0;
import k.o.b.Intrinsics;
import k.o.b.Lambda;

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
    public Object e() {
        // The supplied owner must implement h0 or this cast throws. The store is fetched again on
        // each call rather than kept.
        g0 store = ((h0) storeOwnerSupplier.e()).I0();
        Intrinsics.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
