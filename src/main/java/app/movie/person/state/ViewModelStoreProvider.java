package app.movie.person.state;

import e.r.ViewModelStore;
import e.r.ViewModelStoreOwner;

import k.o.a.Function0;

import k.o.b.Intrinsics;
import k.o.b.Lambda;

/**
 * Looks up the owner's store on every call, not once at construction.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        // Throws ClassCastException if the owner is not a ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        Intrinsics.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    public final Function0 ownerProvider;


}
