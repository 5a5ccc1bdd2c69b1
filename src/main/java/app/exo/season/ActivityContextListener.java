/*
 * Injects dependencies into the player activity once its context becomes available, by asking the
 * activity's generated component to bind it as a PlayerActivity.
 */
package app.exo.season;

import android.content.Context;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextListener implements OnContextAvailableListener {
  public final PlayerBaseActivity owner;

  public ActivityContextListener(PlayerBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    PlayerBaseActivity owner = this.owner;
    // The injected flag keeps binding to a single run. The cast requires the owner to be a
    // PlayerActivity.
    if (!owner.injected) {
      owner.injected = true;
      ((PlayerBinder) owner.generatedComponent()).bindPlayer((PlayerActivity) owner);
    }
  }
}
