package app.music.artist.callback;

import com.fennolin.torletra.data.model.others.music.Album;

/**
 * Listener for album action events.
 */
public interface AlbumActionListener {
    /**
     * Called when an action is taken on an album.
     * @param album The album.
     */
    void onAlbumAction(Album album);
}
