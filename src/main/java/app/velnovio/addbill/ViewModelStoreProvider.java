package app.velnovio.addbill;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Second link of the chain given to viewModelDelegate.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    /**
     * Casts what ownerProvider returns to ViewModelStoreOwner. An owner of any other type fails here with
     * ClassCastException. The value is fetched again on each call, not cached.
     */
    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
