/*
 * Zero-argument function that calls the owner function on each invoke and returns that owner's
 * ViewModelStore, which createViewModelLazy uses to scope the view model. The owner must implement
 * ViewModelStoreOwner or the cast throws.
 */
package app.ui.setting.update.normal;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 owner;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) owner.invoke()).getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }
}
