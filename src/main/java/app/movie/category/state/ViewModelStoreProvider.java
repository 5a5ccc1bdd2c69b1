package app.movie.category.state;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Store producer for the fragment's view model: the view model store of
 * the owner returned by {@code ownerProducer}.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(final Function0 ownerProducer_) {
        super(0);
        this.ownerProducer = ownerProducer_;
    }

    @Override
    public Object invoke() {
        // The producer's result must implement ViewModelStoreOwner, or the cast throws
        // ClassCastException; the store is looked up on each invoke.
        final ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
