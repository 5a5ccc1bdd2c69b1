/*
 * Function that asks the owner producer for its owner and returns that owner's ViewModelStore, for
 * the lazy view model lookup.
 */
package app.music.album.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The producer's result must be a ViewModelStoreOwner or the cast fails.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
