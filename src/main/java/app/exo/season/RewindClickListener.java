/*
 * Handles a click on the rewind button. It logs an analytics event, moves focus to the button, and
 * seeks the player back ten seconds, stopping at the start of the media.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageButton;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.exoplayer2.ExoPlayer;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RewindClickListener implements View.OnClickListener {
  public final PlayerActivity activity;

  public RewindClickListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    // The event is logged before the exoRew check, so it is recorded even when the click then
    // throws.
    FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("exo_video_backward_x_seconds_button", null);
    ImageButton imageButton = this_.exoRew;
    if (imageButton != null) {
      imageButton.requestFocus();
      ExoPlayer exoPlayer = this_.player;
      // With no player, the click only logs the event and focuses the button.
      if (exoPlayer != null) {
        long currentPosition = exoPlayer.getCurrentPosition();
        ExoPlayer exoPlayer2 = this_.player;
        // Positions are in milliseconds. At 25000 the seek goes to 15000. At 4000, which is under
        // 10000, it goes to 0 instead of a negative position.
        if (currentPosition >= 10000) {
          if (exoPlayer2 == null) {
            return;
          }
          currentPosition = exoPlayer2.getCurrentPosition() - 10000;
        } else if (exoPlayer2 == null) {
          return;
        } else {
          currentPosition = 0;
        }
        exoPlayer2.seekTo(currentPosition);
        return;
      }
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("exoRew");
    throw null;
  }
}
