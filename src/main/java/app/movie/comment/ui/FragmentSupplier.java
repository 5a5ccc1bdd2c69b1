package app.movie.comment.ui;

import e.n.b.Fragment;

import k.o.a.Function0;

import k.o.b.Lambda;

/**
 * Supplies the fragment itself as the owner whose ViewModelStore backs the view model.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment owner;

    public FragmentSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object e() {
        return owner;
    }
}
