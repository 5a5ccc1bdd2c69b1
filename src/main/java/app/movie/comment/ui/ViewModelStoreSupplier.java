package app.movie.comment.ui;

import e.r.ViewModelStore;
import e.r.ViewModelStoreOwner;

import k.o.a.Function0;

import k.o.b.Intrinsics;
import k.o.b.Lambda;

/**
 * Resolves the store on demand. The owner is only asked when e() runs, and it must implement
 * ViewModelStoreOwner or the cast fails.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 owner;

    public ViewModelStoreSupplier(Function0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object e() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.e()).I0();
        Intrinsics.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
