/*
 * Shows or hides an episode row's focused look in MovieEpisodeAdapter. Focus gain calls
 * showEpisodeRow and raises the row's frame to elevation 1. Focus loss calls hideEpisodeRow and
 * sets the elevation back to 0. No adapter field is written here.
 */
package app.movie.detail.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class SeasonFocusListener implements View.OnFocusChangeListener {
    public final MovieEpisodeAdapter adapter;
    public final int position;
    public final MovieEpisodeAdapter.EpisodeViewHolder holder;

    public SeasonFocusListener(MovieEpisodeAdapter adapter, int position, MovieEpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = episodeViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MovieEpisodeAdapter adapter = this.adapter;
        MovieEpisodeAdapter.EpisodeViewHolder holder = this.holder;
        if (hasFocus) {
            adapter.visibleEpisodes.size();
            adapter.showEpisodeRow(holder);
            FrameLayout frameLayout = holder.binding.episodeFrame;
            // Elevation 1 draws the focused row over neighbouring rows, which sit at 0.
            ViewCompat.setElevation(frameLayout, 1.0f);
            return;
        }
        adapter.hideEpisodeRow(holder);
        FrameLayout frameLayout2 = holder.binding.episodeFrame;
        ViewCompat.setElevation(frameLayout2, 0.0f);
    }
}
