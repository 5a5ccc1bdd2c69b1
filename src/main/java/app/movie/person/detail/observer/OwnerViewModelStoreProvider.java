/*
 * A zero-argument Kotlin function that asks its owner producer for the owner and returns that
 * owner's ViewModelStore, which scopes the lazily created view model.
 */
package app.movie.person.detail.observer;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The owner must implement ViewModelStoreOwner, as a fragment does; any other type causes
        // a ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public OwnerViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
