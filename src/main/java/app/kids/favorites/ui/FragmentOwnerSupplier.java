package app.kids.favorites.ui;

import e.n.b.Fragment;

import k.o.a.Function0;
import k.o.b.Lambda;

/**
 * Supplies the fragment itself as the ViewModelStoreOwner, so the view model is scoped to this
 * fragment.
 */
public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
