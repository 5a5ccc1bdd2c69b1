package app.valranix.selectpic;

import e.n.b.r;

import k.o.a.Function0;
import k.o.b.Lambda;

/**
 * خود فرگمنت را به‌عنوان مالک ViewModelStore برمی‌گرداند.
 */
public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final r fragment;

    public StoreOwnerSupplier(r fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object e() {
        // Returns the same fragment on every call. ViewModelStoreSupplier then casts it to h0.
        return fragment;
    }
}
