/*
 * Lazily yields the ViewModelStore of the owner that the wrapped producer returns;
 * GameMenuFragment uses it as the store producer of its view-model lazy.
 */
package app.game.menu.middle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The producer's result is cast to ViewModelStoreOwner, so it must return one, such as a
        // fragment.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
