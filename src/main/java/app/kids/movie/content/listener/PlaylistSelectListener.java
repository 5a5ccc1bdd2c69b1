/*
 * Callback for a chosen kids playlist, also passing the boolean hideMainFragment.
 */
package app.kids.movie.content.listener;

import com.fennolin.torletra.data.model.others.movie.PlaylistKidsContent;

public interface PlaylistSelectListener {

    void onPlaylistSelected(PlaylistKidsContent playlistKidsContent, boolean hideMainFragment);

}
