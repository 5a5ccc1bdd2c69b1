/*
 * Callback interface that hands a chosen VideoEntity to its implementer.
 */
package app.movie.callback;

import com.fennolin.torletra.data.model.others.movie.VideoEntity;

public interface VideoListener {
    void onVideoSelected(VideoEntity video);
}
