package app.news.middlepage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class OwnerFragmentLambda extends Lambda implements Function0 {
    public final Fragment owner;

    @Override
    public Object invoke() {
        // Returns the same fragment instance on every call.
        return this.owner;
    }

    public  OwnerFragmentLambda(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

}
