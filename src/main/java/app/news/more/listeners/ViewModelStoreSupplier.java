/*
 * Kotlin zero-argument function that resolves a view-model store lazily: each invoke calls the
 * owner producer again and returns that owner's store. The producer must return a
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package app.news.more.listeners;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
