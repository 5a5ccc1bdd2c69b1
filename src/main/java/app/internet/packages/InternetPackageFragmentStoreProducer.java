/*
 * Wraps an owner-producing function; each invoke calls it afresh and returns that owner's
 * ViewModelStore, so the store is looked up only when asked for.
 */
package app.internet.packages;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InternetPackageFragmentStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The produced object must be a ViewModelStoreOwner, such as an androidx Fragment;
        // anything else fails this cast.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public InternetPackageFragmentStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
