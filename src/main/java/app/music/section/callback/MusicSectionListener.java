package app.music.section.callback;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.data.model.remote.response.Section;

/**
 * Callback for a selected music section together with its loaded contents.
 */
public interface MusicSectionListener {
    void onMusicSectionSelected(Section item, MusicContentResponse contents, boolean isLoadMore);
}
