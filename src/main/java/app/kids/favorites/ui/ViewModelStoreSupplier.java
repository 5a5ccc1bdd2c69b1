/*
 * Zero-argument function that returns the ViewModelStore of the owner given by another function.
 * The fragment chains FragmentOwnerSupplier into it for createViewModelLazy.
 */
package app.kids.favorites.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerSupplier;

    public ViewModelStoreSupplier(Function0 ownerSupplier2) {
        super(0);
        this.ownerSupplier = ownerSupplier2;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerSupplier.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
