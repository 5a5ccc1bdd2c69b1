package app.torletra.search.filter;

/**
 * Returns the fragment it was built with on every call.
 */
public final class FragmentOwnerProvider extends k.o.b.h_2 implements k.o.a.a {
    public final e.n.b.r fragment;

    public FragmentOwnerProvider(final e.n.b.r fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object e() {
        return fragment;
    }
}
