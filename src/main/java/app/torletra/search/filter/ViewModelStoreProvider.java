package app.torletra.search.filter;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner from ownerProducer must be an ViewModelStoreOwner, or the cast throws ClassCastException.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }
}
