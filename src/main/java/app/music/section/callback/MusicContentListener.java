/*
 * Two callbacks, one for a MusicContentResponse and one for AdminPlaylistContent, each with a flag
 * marking load-more results.
 */
package app.music.section.callback;

import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;
import com.fennolin.torletra.data.model.others.music.MusicContentResponse;

public interface MusicContentListener {
    void onMusicContentsLoaded(MusicContentResponse response, boolean isLoadMore);
    void onPlaylistContentsLoaded(AdminPlaylistContent response, boolean isLoadMore);
}
