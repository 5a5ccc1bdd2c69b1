/*
 * A zero-argument function that asks its owner producer for the owner and returns that owner's
 * ViewModelStore; the produced object must implement ViewModelStoreOwner, or the cast fails.
 */
package playlist.edit.delete;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreLambda(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
