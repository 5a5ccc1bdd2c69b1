package app.movie.category.fragment;

import e.n.b.r;

import k.o.b.h_2;

/**
 * Always returns the fragment passed in, used as the owner for view-model lookup.
 */
public final class FragmentOwnerProvider extends h_2 implements k.o.a.a {
    public final r fragment;

    public FragmentOwnerProvider(r fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object e() {
        return this.fragment;
    }
}
