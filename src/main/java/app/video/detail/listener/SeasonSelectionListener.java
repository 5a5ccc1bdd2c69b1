/*
 * Callback reporting a chosen season together with its index.
 */
package app.video.detail.listener;

import com.fennolin.torletra.data.model.others.movie.Season;

public interface SeasonSelectionListener {
    void onSeasonSelected(Season season, int index);
}
