/*
 * Kotlin zero-argument function that returns the ViewModelStore of whatever owner its producer
 * gives; MovieMoreCategoryFragment uses it in createViewModelLazy.
 */
package app.movie.category.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The producer runs on each invoke and its result is cast, so it must return a
        // ViewModelStoreOwner or a ClassCastException follows.
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
