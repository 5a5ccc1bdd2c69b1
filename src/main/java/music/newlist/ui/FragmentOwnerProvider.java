/*
 * Zero-argument function that returns the fragment it was built with; NewPlaylistFragment uses it
 * to supply its ViewModel store owner.
 */
package music.newlist.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
   @Override
   public Object invoke() {
      return this.fragment;
   }

   public FragmentOwnerProvider(Fragment fragment) {
      // Arity 0 matches Function0.
      super(0);
      this.fragment = fragment;
   }

   public final Fragment fragment;
}
