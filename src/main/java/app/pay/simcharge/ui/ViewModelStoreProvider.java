/*
 * Supplies a ViewModelStore on demand: each invoke calls the wrapped owner provider and returns
 * the store of the owner it yields, so the owner is only looked up when the store is needed.
 */
package app.pay.simcharge.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    public final kotlin.jvm.functions.Function0<? extends ViewModelStoreOwner> ownerProvider;

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0<? extends ViewModelStoreOwner> ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStoreOwner owner = ownerProvider.invoke();
        return owner.getViewModelStore();
    }
}
