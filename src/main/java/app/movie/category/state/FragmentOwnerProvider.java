package app.movie.category.state;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owner producer for the fragment's view model: returns the fragment itself.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(final Fragment fragment_) {
        super(0);
        this.fragment = fragment_;
    }

    @Override
    public Object invoke() {
        // Returning the fragment itself scopes the view model to this fragment rather than to its
        // activity.
        return fragment;
    }
}
