/*
 * Value holder that implements the track dialog's SelectionCallback. It keeps a
 * DefaultTrackSelector, a Parameters object, a track group index and a TrackGroupArray, each
 * assigned once in the constructor and final afterwards.
 */
package app.exo.settings;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class RefreshRunnable implements TrackSettingDialog.SelectionCallback {
    public final DefaultTrackSelector selector;
    public final DefaultTrackSelector.Parameters override;
    public final int trackGroupIndex;
    public final TrackGroupArray format;

    public RefreshRunnable(DefaultTrackSelector selector, DefaultTrackSelector.Parameters override, int trackGroupIndex, TrackGroupArray format) {
        this.selector = selector;
        this.override = override;
        this.trackGroupIndex = trackGroupIndex;
        this.format = format;
    }
}
