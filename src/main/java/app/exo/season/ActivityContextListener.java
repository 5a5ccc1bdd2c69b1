package app.exo.season;

import android.content.Context;

import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

public class ActivityContextListener implements e.a.g.b {
  public final PlayerBaseActivity owner;

  public ActivityContextListener(PlayerBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public void a(Context context) {
    PlayerBaseActivity owner = this.owner;
    // The injected flag makes bindPlayer run at most once, even if this callback fires again. The
    // cast requires the owner to be a PlayerActivity.
    if (!owner.injected) {
      owner.injected = true;
      ((PlayerBinder) owner.C()).bindPlayer((PlayerActivity) owner);
    }
  }
}
