/*
 * Callback fired when a video item is chosen, with an origin flag.
 */
package app.home.tabs.listener;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

public interface VideoContentListener {
    void onVideoContentSelected(VideoContent video, boolean cameFromTab);
}
