/*
 * Gives the view model machinery the ViewModelStore of whatever owner ownerProducer yields,
 * looking it up again on each invoke.
 */
package app.internet.packages;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the {@link ViewModelStore} of the owner given by the owner producer.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreLambda(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        return store;
    }
}
