/*
 * Sends submit-button clicks to submitPlaylist, which checks the name and sends the request.
 */
package music.newlist.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

 public final class SubmitClickListener implements View.OnClickListener {
   public SubmitClickListener(NewPlaylistFragment ref) {
      fragment = ref;
   }

   public final void onClick(View v) {
      NewPlaylistFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Every click runs the full check again.
      fragment.submitPlaylist();
   }

   public final NewPlaylistFragment fragment;
}
