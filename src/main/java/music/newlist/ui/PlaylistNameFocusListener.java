/*
 * Switches the submit button between a focused style and a normal style as focus changes on the
 * view this listener is attached to.
 */
package music.newlist.ui;

import android.view.View;

import app.ui.binding.ErrorInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistNameFocusListener implements View.OnFocusChangeListener {
   public PlaylistNameFocusListener(NewPlaylistFragment ref) {
      fragment = ref;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      NewPlaylistFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The binding is read when the callback fires, so it matches the current view. It throws if
      // focus changes before onCreateView has set the binding.
      ErrorInputBinding binding = fragment.binding;

      if (hasFocus) {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // A gain in focus shows the focused style; a loss restores the normal style.
         binding.submitButton.setFocusedStyle();
      } else {
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.submitButton.setNormalStyle();
      }
   }

   public final NewPlaylistFragment fragment;
}
