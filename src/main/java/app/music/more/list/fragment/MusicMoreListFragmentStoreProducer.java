/*
 * A zero-argument Kotlin function that resolves a ViewModelStore lazily: each invoke asks
 * ownerProducer again, so the store comes from whatever owner it gives at that moment.
 */
package app.music.more.list.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the ViewModelStore of whatever ownerProducer gives. That value must implement
 * ViewModelStoreOwner or the cast throws.
 */
public final class MusicMoreListFragmentStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // A null store throws here, naming the expression, instead of being returned.
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public MusicMoreListFragmentStoreProducer(Function0 producer) {
        // Arity 0 matches Function0.
        super(0);
        ownerProducer = producer;
    }
}
