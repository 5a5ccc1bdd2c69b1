/*
 * Kotlin zero-argument function that returns the fragment it was built with;
 * MovieMoreCategoryFragment hands it to ViewModelStoreProvider as the source of the view model's
 * owner.
 */
package app.movie.category.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
