/*
 * Click handler for one episode row. It forwards that row's episode and bound position to the
 * adapter's selection listener, always with the boolean argument false.
 */
package app.movie.detail.episode;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.Episode;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final Episode episode;
    public final int position;

    public EpisodeClickListener(EpisodeAdapter adapter, Episode episode, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter adapter = this.adapter;
        Episode episode = this.episode;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(episode, "$currentItem");
        // The listener is reached through the adapter, so it is whatever listener the adapter was
        // built with. The position is the value captured when the row was last bound.
        adapter.clickListener.onEpisodeSelected(episode, false, position);
    }
}
