/*
 * Callback fired when a movie is chosen within a genre section.
 */
package app.home.tabs.listener;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

public interface VideoSelectListener {

    void onVideoSelected(long genreId, String sectionTitle, VideoContent selectedMovie , boolean fromTab);

}
