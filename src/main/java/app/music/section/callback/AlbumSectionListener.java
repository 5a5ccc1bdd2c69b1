/*
 * Callback receiving the Sections entry, the chosen AlbumContent and a flag marking load-more
 * calls.
 */
package app.music.section.callback;

import com.fennolin.torletra.data.model.others.music.AlbumContent;
import com.fennolin.torletra.data.model.remote.response.Sections;

public interface AlbumSectionListener {
    void onAlbumSelected(Sections section, AlbumContent content, boolean isLoadMore);
}
