/*
 * Callback for a chosen album, implemented by MusicMoreAlbumFragment.
 */
package app.music.morealbum.listener;

import com.fennolin.torletra.data.model.others.music.AlbumContent;

public interface AlbumClickListener {
    void onAlbumClick(long id, String title, AlbumContent albumContent);
}
