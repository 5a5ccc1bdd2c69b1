/*
 * Returns the fragment it was given and serves as the view model's owner producer; super(0)
 * declares a function that takes no arguments.
 */
package app.music.more.list.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MusicMoreListFragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public MusicMoreListFragmentOwnerProducer(Fragment owner) {
        super(0);
        fragment = owner;
    }
}
