package app.movie.category.fragment;

import e.r.g0;
import e.r.h0;

import k.o.b.g_2;
import k.o.b.h_2;

/**
 * Takes the store from whatever the owner producer returns; the cast to h0 fails for other types.
 */
public final class ViewModelStoreProvider extends h_2 implements k.o.a.a {
    public final k.o.a.a ownerProducer;

    public ViewModelStoreProvider(k.o.a.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object e() {
        g0 store = ((h0) ownerProducer.e()).I0();
        g_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
