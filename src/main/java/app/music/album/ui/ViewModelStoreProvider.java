package app.music.album.ui;

import e.r.ViewModelStore;
import e.r.ViewModelStoreOwner;

import k.o.a.Function0;
import k.o.b.Intrinsics;
import k.o.b.Lambda;

/**
 * Returns the ViewModelStore of the owner that ownerProducer yields at call time.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The producer must yield a ViewModelStoreOwner; anything else fails this cast.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
