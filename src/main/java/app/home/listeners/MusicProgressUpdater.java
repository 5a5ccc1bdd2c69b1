/*
 * Repeating task that turns the player's position into a percentage and writes it to both progress
 * bars. It then reposts the activity's runnable on the activity's handler, which keeps the loop
 * going.
 */
package app.home.listeners;

import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

public final class MusicProgressUpdater implements Runnable {
    public final HomeActivity activity;

    public MusicProgressUpdater(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeActivity activity = this.activity;
        MusicAudioService service = activity.musicService;
        // Position is scaled by 100 before the division so the integer result is a percentage. For
        // example, 30000 ms of 120000 ms gives 3000000 / 120000 = 25, where dividing first would
        // give 0.
        long position = service.getPlayer().getCurrentPosition() * 100;
        MusicAudioService service1 = activity.musicService;
        int progress = (int) (position / service1.getPlayer().getDuration());
        activity.getBinding().musicProgress.setProgress(progress);
        activity.getBinding().musicProgressMini.setProgress(progress);
        // Keep updating the progress every half second
        activity.handler.postDelayed(activity.runnable, 500L);
    }
}
