/*
 * Shows each new MediaItem's details and artwork. On the first item only, it also mirrors both
 * progress bars and starts the MusicProgressUpdater loop.
 */
package app.home.listeners;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.ui.home.HomeActivity;

import com.google.android.exoplayer2.MediaItem;

public final class PlaybackObserver implements Observer {
    public final HomeActivity activity;

    public PlaybackObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeActivity activity = this.activity;
        MediaItem item = (MediaItem) obj;
        activity.showMediaItem(item);
        activity.showMediaArtwork(item);
        // Start the progress updates on the first playback only
        if (activity.isFirstPlayback) {
            // The flag is cleared first so later items never start a second loop. The Handler and
            // runnable are then stored on the activity, where MusicProgressUpdater reposts from,
            // and the first update is posted with no delay.
            activity.isFirstPlayback = false;
            // A 180 degree rotation draws each bar mirrored.
            activity.getBinding().musicProgress.setRotation(180.0F);
            activity.getBinding().musicProgressMini.setRotation(180.0F);
            (activity.handler = new Handler()).postDelayed(activity.runnable = new MusicProgressUpdater(activity), 0L);
        }
    }
}
