/*
 * Focus handler for one card of a round row that keeps the adapter's stored holder in step with
 * focus. Gaining focus detaches whatever holder the adapter held before, then attaches this one;
 * losing focus detaches this one.
 */
package app.kids.content.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItemFocusChangeListener implements View.OnFocusChangeListener {
    public final KidsRoundContentAdapter owner;
    public final KidsRoundContentAdapter.RoundViewHolder holder;
    public final int position;

    public SectionItemFocusChangeListener(KidsRoundContentAdapter kidsRoundContentAdapter, int position, KidsRoundContentAdapter.RoundViewHolder roundViewHolder) {
        this.owner = kidsRoundContentAdapter;
        this.position = position;
        this.holder = roundViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        KidsRoundContentAdapter adapter = this.owner;
        KidsRoundContentAdapter.RoundViewHolder roundViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(roundViewHolder, "$this_with");
        if (z) {
            KidsRoundContentAdapter.RoundViewHolder roundViewHolder2 = adapter.holder;
            if (roundViewHolder2 != null) {
                adapter.detachHolder(roundViewHolder2);
            }
            // Only the playlist, movie and series list types reach attachHolder. Any other type
            // returns after the earlier holder has been detached, so no holder ends up attached.
            if (Intrinsics.areEqual(adapter.listType, "playlist-content")) {
                adapter.playlistList.size();
            } else if (Intrinsics.areEqual(adapter.listType, "movie-content") || Intrinsics.areEqual(adapter.listType, "series-content")) {
                adapter.movieAndSeriesList.size();
            } else {
                return;
            }
            adapter.attachHolder(roundViewHolder);
            return;
        }
        adapter.detachHolder(roundViewHolder);
    }
}
