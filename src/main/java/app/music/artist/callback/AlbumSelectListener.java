package app.music.artist.callback;

import com.fennolin.torletra.data.model.others.music.Album;

/**
 * Callback interface for album selection events.
 */
public interface AlbumSelectListener {
    /**
     * Called when an album is selected.
     *
     * @param album The selected album.
     */
    void onAlbumSelected(Album album);
}
