package app.mylist.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Looks up the ViewModelStore only when invoked, from the owner the producer returns at that
 * moment. That owner must be an ViewModelStoreOwner.
 */
public final class MyListMusicViewModelStoreLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public MyListMusicViewModelStoreLambda(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
