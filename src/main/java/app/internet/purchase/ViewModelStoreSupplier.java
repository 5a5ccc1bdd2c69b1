package app.internet.purchase;

import e.r.g0;
import e.r.h0;

public final class ViewModelStoreSupplier extends k.o.b.h_2 implements k.o.a.a {
    public final k.o.a.a ownerProducer;

    public ViewModelStoreSupplier(k.o.a.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    /**
     * The producer's result must implement h0, otherwise this cast throws ClassCastException.
     */
    @Override
    public Object e() {
        g0 viewModelStore = ((h0) this.ownerProducer.e())
                .I0();
        return viewModelStore;
    }
}
