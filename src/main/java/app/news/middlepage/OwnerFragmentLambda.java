package app.news.middlepage;

import e.n.b.r;

import k.o.a.Function0;
import k.o.b.Lambda;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class OwnerFragmentLambda extends Lambda implements Function0 {
    public final r owner;

    @Override
    public Object invoke() {
        // Returns the same fragment instance on every call.
        return this.owner;
    }

    public  OwnerFragmentLambda(r fragment) {
        super(0);
        this.owner = fragment;
    }

}
