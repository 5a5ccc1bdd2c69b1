/*
 * Function that resolves a ViewModelStore on demand. Each invoke calls ownerProducer, casts its
 * result to ViewModelStoreOwner and returns that owner's store. createViewModelLazy receives it,
 * so the lookup waits until the view model is first needed.
 */
package app.mylist.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public StoreProvider(final Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
