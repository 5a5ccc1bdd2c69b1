/*
 * Supplies the ViewModelStore of whatever owner the wrapped function returns. The lookup happens
 * only when invoked, which is when the ViewModel is first requested.
 */
package music.newlist.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   @Override
   public Object invoke() {
      // The supplier's result is cast, so a supplier that returns a non-owner fails with
      // ClassCastException.
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProvider.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
      return store;
   }

   public ViewModelStoreProvider(Function0 ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   public final Function0 ownerProvider;
}
