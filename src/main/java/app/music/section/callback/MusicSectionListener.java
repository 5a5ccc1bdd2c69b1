/*
 * Callback receiving the selected Sections item, its MusicContentResponse and a flag marking
 * load-more calls.
 */
package app.music.section.callback;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;
import com.fennolin.torletra.data.model.remote.response.Sections;

public interface MusicSectionListener {
    void onMusicSectionSelected(Sections item, MusicContentResponse contents, boolean isLoadMore);
}
