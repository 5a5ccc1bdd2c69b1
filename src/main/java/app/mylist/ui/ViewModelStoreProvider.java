package app.mylist.ui;

import e.r.g0;
import e.r.h0;
import k.o.a.a;
import k.o.b.g_2;
import k.o.b.h_2;

public final class ViewModelStoreProvider extends h_2 implements a {
    public final a ownerProvider;

    /**
     * Resolved on every e() call, so the store comes from the owner as it is at that moment.
     */
    public ViewModelStoreProvider(a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object e() {
        g0 store = ((h0) this.ownerProvider.e()).I0();
        g_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
