package app.movie.relatedcontent.listener;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

/**
 * Used to listen to user interactions
 * with card item
 */

public interface RelatedContentListener {
    /**
     * Receives the VideoContent of the card item the user selected.
     */
    void onContentSelected(VideoContent content);
}
