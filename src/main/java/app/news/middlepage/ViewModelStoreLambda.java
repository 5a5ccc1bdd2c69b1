package app.news.middlepage;

import e.r.g0;
import e.r.h0;

import k.o.a.Function0;
import k.o.b.Intrinsics;
import k.o.b.Lambda;

/**
 * Looks up the store lazily; the producer's result must implement h0 or the cast throws.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        g0 viewModelStore = ((h0)this.ownerProducer.invoke()).I0();
        Intrinsics.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public  ViewModelStoreLambda(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
