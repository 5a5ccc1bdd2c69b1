package app.education.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Returns the view model store of the owner produced by the wrapped function.
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        // The produced owner must implement ViewModelStoreOwner; otherwise this cast throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
