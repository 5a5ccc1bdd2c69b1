package music.newlist.ui;

import e.r.ViewModelStore;
import e.r.ViewModelStoreOwner;

import k.o.a.Function0;
import k.o.b.Intrinsics;
import k.o.b.Lambda;

/**
 * Resolves the ViewModelStore lazily from the owner provider. The owner must implement
 * ViewModelStoreOwner, or the cast throws.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   @Override
   public Object invoke() {
      ViewModelStore store = ((ViewModelStoreOwner)this.ownerProvider.invoke()).getViewModelStore();
      Intrinsics.d(store, "ownerProducer().viewModelStore");
      return store;
   }

   public ViewModelStoreProvider(Function0 ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   public final Function0 ownerProvider;
}
