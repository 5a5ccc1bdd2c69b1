/*
 * Kotlin zero-argument function that always returns the fragment it was built with, serving as the
 * owner producer for ViewModelStoreProvider.
 */
package app.movie.person.state;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

}
