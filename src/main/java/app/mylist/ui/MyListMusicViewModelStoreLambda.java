package app.mylist.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the ViewModelStore only when invoked, from the owner the producer returns at that
 * moment. That owner must be an e.r.h0.
 */
public final class MyListMusicViewModelStoreLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        e.r.g0 viewModelStore = ((e.r.h0) this.ownerProducer.invoke()).I0();
        Intrinsics.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public MyListMusicViewModelStoreLambda(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
