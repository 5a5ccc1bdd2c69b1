/*
 * A zero-argument Kotlin function that runs the owner producer on every invoke, casts the result
 * to ViewModelStoreOwner and returns that owner's ViewModelStore. A producer that returns a
 * non-owner causes ClassCastException.
 */
package app.velnovio.chargewallet.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The owner is fetched again on each call instead of once in the constructor, so the store
        // is looked up only when the lazy ViewModel first needs it.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return store;
    }
}
