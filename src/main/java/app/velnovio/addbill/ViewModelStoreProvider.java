package app.velnovio.addbill;

/**
 * Second link of the chain given to viewModelDelegate.
 */
public final class ViewModelStoreProvider extends k.o.b.h_2 implements k.o.a.a {
    public final k.o.a.a ownerProvider;

    public ViewModelStoreProvider(k.o.a.a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    /**
     * Casts what ownerProvider returns to e.r.h0. An owner of any other type fails here with
     * ClassCastException. The value is fetched again on each call, not cached.
     */
    @Override
    public Object e() {
        e.r.g0 viewModelStore = ((e.r.h0) this.ownerProvider.e()).I0();
        return viewModelStore;
    }
}
