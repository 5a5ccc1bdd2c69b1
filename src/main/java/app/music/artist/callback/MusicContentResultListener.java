package app.music.artist.callback;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;

/**
 * Callback interface for music content result events.
 */
public interface MusicContentResultListener {
    /**
     * Called with a music content item.
     *
     * @param content The music content response.
     */
    void onContentResult(MusicContentResponse content);
}
