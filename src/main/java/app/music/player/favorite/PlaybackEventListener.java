/*
 * Callback carrying two long values and a string on each playback update.
 */
package app.music.player.favorite;

public interface PlaybackEventListener {
    void onPlaybackUpdate(long j, long j2, String str);
}
