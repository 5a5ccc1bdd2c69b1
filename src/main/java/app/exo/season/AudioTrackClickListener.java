/*
 * Handles a click on the audio-track button of the player screen. It moves focus to that button
 * and logs an analytics event. When the activity holds at least one voice, it opens a settings
 * dialog that lists the activity's languages, with the last chosen audio index preselected.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageView;

import com.fennolin.torletra.data.model.remote.response.Voice;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.exo.settings.SettingsDialogFragment;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackClickListener implements View.OnClickListener {
  public final PlayerActivity activity;

  public AudioTrackClickListener(PlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PlayerActivity this_ = activity;
    int i = PlayerActivity.DEFAULT_INDEX_VALUE;
    Intrinsics.checkNotNullParameter(this_, "this$0");
    ImageView imageView = this_.exoAudioTrack;
    if (imageView != null) {
      imageView.requestFocus();
      FirebaseAnalytics.getInstance(ViewUtils.context).logEvent("exo_video_audio_track_button", null);
      ArrayList<Voice> arrayList = this_.voices;
      // A null or empty voice list ends the click quietly, with no dialog and no pause flag.
      if (arrayList != null ? arrayList.size() > 0 : false) {
        SettingsDialogFragment newInstance = SettingsDialogFragment.newInstance(this_.languages, this_.getResources().getString(R.string.exo_audio), 0,
            this_.getViewModel().getPlayerModel().getLastSelectedAudioIndex());
        this_.audioDialog = newInstance;
        Intrinsics.checkNotNull(newInstance);
        newInstance.show(this_.getSupportFragmentManager(), "TAG");
        // The flag is set before controlsVisibility runs, so that refresh sees the pause caused by
        // the dialog.
        this_.isPausedByUser = true;
        this_.controlsVisibility();
        return;
      }
      return;
    }
    // Reached only when exoAudioTrack was never assigned, and it throws, so the click fails loudly
    // rather than doing nothing.
    Intrinsics.throwUninitializedPropertyAccessException("exoAudioTrack");
    throw null;
  }
}
