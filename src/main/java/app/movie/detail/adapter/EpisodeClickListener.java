/*
 * Click handler for an episode row in MovieEpisodeAdapter that reports a selection to the
 * adapter's clickListener. The episode is read from a shared Ref.ObjectRef when the click happens
 * rather than being captured, so the report uses whatever the ref holds at that moment.
 */
package app.movie.detail.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.Episode;

import kotlin.jvm.internal.Ref;

public final class EpisodeClickListener implements View.OnClickListener {
    public final int episodeIndex;
    public final MovieEpisodeAdapter seasonAdapter;
    public final Ref.ObjectRef currentItem;

    public EpisodeClickListener(int episodeIndex, MovieEpisodeAdapter seasonAdapter, Ref.ObjectRef currentItem) {
        this.episodeIndex = episodeIndex;
        this.seasonAdapter = seasonAdapter;
        this.currentItem = currentItem;
    }

    @Override
    public final void onClick(View view) {
        int episodeIndex = this.episodeIndex;
        MovieEpisodeAdapter adapter = this.seasonAdapter;
        Ref.ObjectRef currentItem = this.currentItem;
        // Index 10 is reported without an episode
        if (episodeIndex == 10) {
            // Passes a null episode with the flag set to true, so the receiver must accept null in
            // this case.
            adapter.clickListener.onEpisodeSelected(null, true, episodeIndex);
        } else {
            Episode episode = (Episode) currentItem.element;
            // For any other index, an empty ref means nothing is reported.
            if (episode == null) {
                return;
            }
            adapter.clickListener.onEpisodeSelected(episode, false, episodeIndex);
        }
    }
}
