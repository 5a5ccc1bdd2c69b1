/*
 * Click listener that passes a click on its view to the player activity's back handling, so it
 * acts the same as the system back key.
 */
package app.exo.season;

import android.view.View;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
  public final PlayerActivity activity;

  public BackClickListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    this_.onBackPressed();
  }
}
