/*
 * Function0 that asks its producer for an owner on every call, casts the result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore.
 */
package app.music.menu.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
  public final Function0 ownerProducer;

  public ViewModelStoreGetter(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public Object invoke() {
    // If the producer returns an object that is not a ViewModelStoreOwner, the cast throws
    // ClassCastException.
    ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    return store;
  }
}
