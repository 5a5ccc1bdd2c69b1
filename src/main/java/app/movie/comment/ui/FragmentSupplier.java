/*
 * Kotlin Function0 that returns the fragment it was built with. MovieMoreCommentFragment wraps it
 * in ViewModelStoreSupplier to name the owner of its view model store.
 */
package app.movie.comment.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment owner;

    public FragmentSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}
