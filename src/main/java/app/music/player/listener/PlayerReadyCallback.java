/*
 * A single-method callback that hands the music player activity to whoever implements it.
 */
package app.music.player.listener;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

public interface PlayerReadyCallback {
    void onPlayerReady(MusicPlayerActivity activity);
}
