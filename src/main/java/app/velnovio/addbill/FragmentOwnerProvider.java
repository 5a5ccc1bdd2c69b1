package app.velnovio.addbill;

/**
 * First link of the owner chain given to viewModelDelegate.
 */
public final class FragmentOwnerProvider extends k.o.b.h_2 implements k.o.a.a {
    public final e.n.b.r fragment;

    /**
     * Holds the fragment for as long as this provider lives.
     */
    public FragmentOwnerProvider(e.n.b.r fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the same fragment on every call.
     */
    @Override
    public Object e() {
        return this.fragment;
    }
}
