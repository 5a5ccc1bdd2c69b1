/*
 * Kotlin zero-argument function that returns the fragment given at construction; NewsMoreFragment
 * passes itself so its view model is kept in its own store.
 */
package app.news.more.listeners;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
