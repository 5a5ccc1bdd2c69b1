/*
 * Zero-argument function that calls its producer for a ViewModelStoreOwner and returns that
 * owner's ViewModelStore. Wrapped around OwnerProvider, it gives ApplicationFragment its own
 * store.
 */
package app.applications.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 producer;
    
    public ViewModelStoreProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        // Called by the view model lazy only when the value is first needed, so the store is
        // looked up then and not when this object is constructed.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) producer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
