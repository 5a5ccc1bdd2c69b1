package music.newlist.ui;

import e.n.b.Fragment;

import k.o.a.Function0;
import k.o.b.Lambda;

/**
 * Supplies this fragment as the owner whose ViewModelStore holds the view model.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {
   @Override
   public Object invoke() {
      return this.fragment;
   }

   public FragmentOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Fragment fragment;
}
