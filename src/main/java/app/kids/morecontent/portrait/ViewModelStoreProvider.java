/*
 * Zero-argument function that yields the view-model store of whatever ownerProvider returns; it
 * runs only when the lazy view model is first read.
 */
package app.kids.morecontent.portrait;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);

        this.ownerProvider = ownerProvider;
    }

    @Override
    public Object invoke() {
        // The owner is cast to ViewModelStoreOwner, so a producer returning anything else throws
        // ClassCastException. MoreKidsFragment passes an OwnerProvider for itself, and a Fragment
        // is a ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");

        return viewModelStore;
    }
}
