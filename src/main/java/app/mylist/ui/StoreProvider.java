package app.mylist.ui;

/**
 * Returns the store from I0() of the owner, asking ownerProducer for the owner on every e() call.
 */
public final class StoreProvider extends k.o.b.h_2 implements k.o.a.a {
    public final k.o.a.a ownerProducer;

    @Override
    public Object e() {
        e.r.g0 store = ((e.r.h0) this.ownerProducer.e()).I0();
        k.o.b.g_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public StoreProvider(final k.o.a.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
