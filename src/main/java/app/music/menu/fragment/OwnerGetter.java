/*
 * Function0 that returns the fragment passed to it; it serves as the owner producer for
 * ViewModelStoreGetter.
 */
package app.music.menu.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerGetter extends Lambda implements Function0 {
  public final Fragment owner;

  public OwnerGetter(Fragment owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return owner;
  }
}
