package app.mylist.ui;

/**
 * Supplies the fragment given at construction each time e() is called.
 */
public final class OwnerProvider extends k.o.b.h_2 implements k.o.a.a {
    public final e.n.b.r owner;

    @Override
    public Object e() {
        return this.owner;
    }

    public OwnerProvider(final e.n.b.r fragment) {
        super(0);
        this.owner = fragment;
    }
}
