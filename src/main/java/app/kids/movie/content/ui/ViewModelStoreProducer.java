package app.kids.movie.content.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the owner returned by the wrapped producer.
 */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // Runs on each invoke. The owner must be a ViewModelStoreOwner or the cast throws
        // ClassCastException; AndroidX fragments are.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return store;
    }

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
