/*
 * A zero-argument Kotlin function that returns the fragment it holds. It serves as the owner
 * producer for OwnerViewModelStoreProvider when the person view model is created lazily.
 */
package app.movie.person.detail.observer;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
