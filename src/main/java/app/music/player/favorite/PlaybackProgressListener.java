/*
 * Callback carrying two long values and a flag whenever progress changes.
 */
package app.music.player.favorite;

public interface PlaybackProgressListener {
    void onProgressChanged(long j, long j2, boolean z);
}
