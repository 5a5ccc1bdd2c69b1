package app.kids.movie.content.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class FragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    /**
     * The 0 passed to Lambda is the function arity, since invoke() takes no arguments.
     */
    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
