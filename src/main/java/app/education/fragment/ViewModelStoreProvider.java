package app.education.fragment;

// Returns the view model store of the owner produced by the wrapped function.
public final class ViewModelStoreProvider extends k.o.b.h_2 implements k.o.a.a {
    public final k.o.a.a provider;

    public ViewModelStoreProvider(k.o.a.a provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object e() {
        // The produced owner must implement e.r.h0; otherwise this cast throws ClassCastException.
        e.r.g0 store = ((e.r.h0) provider.e()).I0();
        k.o.b.g_2.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
