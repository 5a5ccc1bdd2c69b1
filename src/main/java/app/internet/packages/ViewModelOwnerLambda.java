package app.internet.packages;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the owner of the view model store.
 */
public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Always returns the same fragment, so the view model lives in this fragment's store.
     */
    @Override
    public Object invoke() {
        return fragment;
    }
}
