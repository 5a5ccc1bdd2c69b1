/*
 * Click handler for one card of a round row. It picks the callback from the adapter's list type
 * and reports the card at the stored position. List types other than playlist, series and movie
 * leave the click unhandled.
 */
package app.kids.content.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItemOnClickListener implements View.OnClickListener {
    public final int position;
    public final KidsRoundContentAdapter owner;

    public SectionItemOnClickListener(KidsRoundContentAdapter kidsRoundContentAdapter, int position) {
        this.owner = kidsRoundContentAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        KidsRoundContentAdapter adapter = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (Intrinsics.areEqual(adapter.listType, "playlist-content")) {
            // Position 10 reports null with the flag true instead of an item. Any other position
            // reads that index from the list, and an index past the list's end throws from get.
            if (i == 10) {
                adapter.playlistSelected.onPlaylistSelected(null, true);
            } else {
                adapter.playlistSelected.onPlaylistSelected(adapter.playlistList.get(i), false);
            }
        } else if (Intrinsics.areEqual(adapter.listType, "series-content") || Intrinsics.areEqual(adapter.listType, "movie-content")) {
            if (i == 10) {
                adapter.movieSeriesSelected.onVideoContentSelected(null, true);
            } else {
                adapter.movieSeriesSelected.onVideoContentSelected(adapter.movieAndSeriesList.get(i), false);
            }
        }
    }
}
