/*
 * Runs after a successful bookmark: stops the submit button's loader, then triggers the activity's
 * back navigation to leave the screen.
 */
package music.newlist.ui;

import app.ui.binding.ErrorInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnToPreviousRunnable implements Runnable {
   public ReturnToPreviousRunnable(NewPlaylistFragment ref) {
      fragment = ref;
   }

   @Override
   public final void run() {
      NewPlaylistFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ErrorInputBinding binding = fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.submitButton.hideLoader();
      // requireActivity throws IllegalStateException if the fragment was detached during the 500
      // ms delay.
      fragment.requireActivity().onBackPressed();
   }

   public final NewPlaylistFragment fragment;
}
