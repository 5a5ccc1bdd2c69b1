/*
 * Submits the playlist name when the keyboard's done action fires, hiding the keyboard first.
 */
package music.newlist.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistNameEditorListener implements TextView.OnEditorActionListener {
   public PlaylistNameEditorListener(NewPlaylistFragment ref) {
      fragment = ref;
   }

   @Override
   public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
      NewPlaylistFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // 6 is the IME "done" action
      if (i == 6) {
         ViewUtils.hideKeyboard(fragment.getActivity());
         fragment.submitPlaylist();
      }

      // Returning false leaves the event unconsumed, so the editor's default handling still runs.
      return false;
   }

   public final NewPlaylistFragment fragment;
}
