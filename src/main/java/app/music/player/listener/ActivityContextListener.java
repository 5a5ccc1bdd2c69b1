/*
 * Runs a setup step once for a ManagedComponentActivity when its context becomes available,
 * handing the activity, as a MusicPlayerActivity, to the onPlayerReady method of the component
 * that generatedComponent returns.
 */
package app.music.player.listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

public class ActivityContextListener implements OnContextAvailableListener {
  public final ManagedComponentActivity activity;

  public ActivityContextListener(ManagedComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    ManagedComponentActivity activity = this.activity;
    // Inject only once.
    if (!activity.injected) {
      // The flag is set before the call, so any later context event, even one raised during
      // onPlayerReady, skips the setup.
      activity.injected = true;
      ((PlayerReadyCallback) activity.generatedComponent()).onPlayerReady((MusicPlayerActivity) activity);
    }
  }
}
