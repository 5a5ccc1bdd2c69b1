/*
 * A zero-argument function that returns the fragment it wraps, so the view-model lazy uses that
 * fragment as its ViewModelStore owner.
 */
package playlist.edit.delete;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
