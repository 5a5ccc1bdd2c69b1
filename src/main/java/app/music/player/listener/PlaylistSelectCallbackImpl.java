/*
 * Opens an EditDeleteFragment for a chosen playlist, with its name, its id and the music service's
 * content type in the fragment's Bundle, and then closes the end-side drawer.
 */
package app.music.player.listener;

import android.os.Bundle;
import androidx.core.view.GravityCompat;

import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import playlist.edit.delete.EditDeleteFragment;
import app.music.player.favorite.PlaybackEventListener;

public final class PlaylistSelectCallbackImpl implements PlaybackEventListener {
    public final MusicPlayerActivity activity;

    @Override
    public void onPlaybackUpdate(long playlistId, long extraId, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("playlist id", playlistId);
        bundle.putString("content type", activity.musicService.getContentType());
        // When DrawerListener is attached to this drawer, the close below ends in onDrawerClosed,
        // which hides the edit panel and clears the drawer recycler.
        activity.showFragment(EditDeleteFragment.newInstance(bundle));
        // Gravity.END is the drawer side.
        activity.binding.drawerLayout.closeDrawer(GravityCompat.END);
    }

    public PlaylistSelectCallbackImpl(MusicPlayerActivity activity) {
        this.activity = activity;
    }
}
