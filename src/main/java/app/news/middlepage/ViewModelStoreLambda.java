/*
 * Supplies the view model store for the fragment's view model lazy: on each invoke it asks
 * ownerProducer for the owner and returns that owner's store.
 */
package app.news.middlepage;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The producer's result must be a ViewModelStoreOwner, as the Fragment returned by
        // OwnerFragmentLambda is.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public  ViewModelStoreLambda(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
