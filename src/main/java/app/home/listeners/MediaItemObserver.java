/*
 * Refreshes the home screen's media display whenever the observed value changes. It ignores the
 * value itself and reads the first item of the music service's player, for both the item details
 * and the artwork.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService;

import com.google.android.exoplayer2.MediaItem;

public final class MediaItemObserver implements Observer {
    public final HomeActivity activity;

    public MediaItemObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeActivity activity = this.activity;
        // The activity's musicService must already be set before this observer fires.
        MusicAudioService service = activity.musicService;
        MediaItem item = service.getPlayer().getMediaItemAt(0);
        activity.showMediaItem(item);
        MusicAudioService service1 = activity.musicService;
        MediaItem item1 = service1.getPlayer().getMediaItemAt(0);
        activity.showMediaArtwork(item1);
    }
}
