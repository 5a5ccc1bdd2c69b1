/*
 * Callback reporting a chosen episode, its position and a change-season flag.
 */
package app.video.detail.listener;

import com.fennolin.torletra.data.model.others.movie.Episode;

public interface EpisodeSelectionListener {
    void onEpisodeSelected(Episode episode, boolean changeSeason, int position);
}
