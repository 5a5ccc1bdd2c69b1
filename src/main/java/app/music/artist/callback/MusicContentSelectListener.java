package app.music.artist.callback;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;

/**
 * Callback interface for music content selection events.
 */
public interface MusicContentSelectListener {
    /**
     * Called when music content is selected.
     *
     * @param content The selected music content.
     */
    void onContentSelected(MusicContentResponse content);
}
