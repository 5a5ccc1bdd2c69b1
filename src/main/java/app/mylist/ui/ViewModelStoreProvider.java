/*
 * Function0 that, on each invoke, calls the owner supplier, casts its result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore. A supplier returning anything else
 * throws ClassCastException.
 */
package app.mylist.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
