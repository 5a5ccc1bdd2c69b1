/*
 * Callback receiving a playlist id, a query, the contents and a load-more flag.
 */
package app.music.section.callback;

import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;

public interface AdminPlaylistListener {
    void onPlaylistSelected(long id, String query, AdminPlaylistContent contents, boolean isLoadMore);
}
