package app.internet.purchase;

import e.n.b.r;

// Supplies the fragment itself as the owner of the view model store
public final class OwnerSupplier extends k.o.b.h_2 implements k.o.a.a {
    public final r owner;

    public OwnerSupplier(r owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Returns the same owner on every call; nothing new is created.
     */
    @Override
    public Object e() {
        return owner;
    }
}
