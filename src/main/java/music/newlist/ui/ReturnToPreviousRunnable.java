package music.newlist.ui;

import app.ui.binding.ErrorInputBinding;

import k.o.b.Intrinsics;

/**
 * Posted 500 ms after a successful save. It stops the submit loader, then navigates back.
 */
public final class ReturnToPreviousRunnable implements Runnable {
   public ReturnToPreviousRunnable(NewPlaylistFragment ref) {
      fragment = ref;
   }

   @Override
   public final void run() {
      NewPlaylistFragment fragment = this.fragment;
      Intrinsics.e(fragment, "this$0");
      ErrorInputBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.l("binding");
         throw null;
      }
      // The binding must still be set when this runs; otherwise it throws.
      binding.submitButton.hideLoader();
      fragment.i2().onBackPressed();
   }

   public final NewPlaylistFragment fragment;
}
