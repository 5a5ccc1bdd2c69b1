/*
 * Callback interface that hands a single VideoContent to its implementer.
 */
package app.media.callback;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

public interface VideoContentCallback {
    void onVideoContent(VideoContent videoContent);
}
