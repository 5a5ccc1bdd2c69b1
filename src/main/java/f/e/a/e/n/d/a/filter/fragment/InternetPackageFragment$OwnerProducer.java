package f.e.a.e.n.d.a.filter.fragment;

import e.n.b.Fragment;

import k.o.a.Function0;
import k.o.b.Lambda;

/**
 * Supplies this fragment as the view model store owner, so the view model lives as long as the
 * fragment.
 */
public final class InternetPackageFragment$OwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public InternetPackageFragment$OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
