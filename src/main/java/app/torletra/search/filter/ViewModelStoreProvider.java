package app.torletra.search.filter;

/**
 * The owner from ownerProducer must be an e.r.h0, or the cast throws ClassCastException.
 */
public final class ViewModelStoreProvider extends k.o.b.h_2 implements k.o.a.a {
    public final k.o.a.a ownerProducer;

    public ViewModelStoreProvider(k.o.a.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object e() {
        return ((e.r.h0) ownerProducer.e()).I0();
    }
}
