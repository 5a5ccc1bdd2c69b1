/*
 * Kotlin zero-argument function that calls the owner producer on each invocation and returns that
 * owner's view model store; the producer must return a ViewModelStoreOwner or the cast fails.
 */
package app.movie.person.state;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    public final Function0 ownerProvider;


}
