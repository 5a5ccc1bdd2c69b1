/*
 * Starts playback once preparation finishes. It starts the player captured at construction, not
 * the preparedPlayer argument, so the two are expected to be the same player.
 */
package app.news.detail.listener;

import android.media.MediaPlayer;

public final class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public PlayOnPreparedListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer preparedPlayer) {
        MediaPlayer player = this.player;
        player.start();
    }
}
