/*
 * Returns the ViewModelStore of whatever the wrapped function yields, here the fragment from
 * FragmentSupplier. The owner is resolved on each invoke, not when the supplier is built.
 */
package app.movie.comment.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 owner;

    public ViewModelStoreSupplier(Function0 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The owner must implement ViewModelStoreOwner, or this cast throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
