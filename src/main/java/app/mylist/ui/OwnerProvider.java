package app.mylist.ui;

import k.o.a.a;
import k.o.b.h_2;

public final class OwnerProvider extends h_2 implements a {
    public final e.n.b.r fragment;

    /**
     * e() always returns this same fragment.
     */
    public OwnerProvider(e.n.b.r fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object e() {
        return this.fragment;
    }
}
