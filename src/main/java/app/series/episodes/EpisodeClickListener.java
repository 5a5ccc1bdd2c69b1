/*
 * Click handler for one episode row. It reports the row's position to the adapter's IndexListener,
 * then makes that position the selection and rebinds every row so the playing icon moves there.
 */
package app.series.episodes;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final int position;

    public EpisodeClickListener(EpisodeAdapter episodeAdapter, int position) {
        this.adapter = episodeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter episodeAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(episodeAdapter, "this$0");
        // The listener runs before selectedIndex changes, so during the callback the adapter still
        // holds the previous selection.
        episodeAdapter.listener.onIndexChanged(position);
        episodeAdapter.selectedIndex = position;
        episodeAdapter.notifyDataSetChanged();
    }
}
