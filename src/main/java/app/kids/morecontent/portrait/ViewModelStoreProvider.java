package app.kids.morecontent.portrait;

import e.r.g0;
import e.r.h0;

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
        // The owner must implement h0, or the cast throws ClassCastException. A null result from
        // I0 fails the check below.
        g0 viewModelStore = ((h0) this.ownerProvider.invoke()).I0();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");

        return viewModelStore;
    }
}
