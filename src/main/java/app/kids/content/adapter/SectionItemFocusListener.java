/*
 * Focus handler for one card of a portrait row that keeps the adapter's stored holder in step with
 * focus. Gaining focus detaches whatever holder the adapter held before, then attaches this one;
 * losing focus detaches this one.
 */
package app.kids.content.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItemFocusListener implements View.OnFocusChangeListener{
    public final KidsPortraitContentAdapter owner;
    public final KidsPortraitContentAdapter.PortraitViewHolder holder;
    public final int position;

    public SectionItemFocusListener(KidsPortraitContentAdapter kidsPortraitContentAdapter, int position, KidsPortraitContentAdapter.PortraitViewHolder portraitViewHolder) {
        this.owner = kidsPortraitContentAdapter;
        this.position = position;
        this.holder = portraitViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        KidsPortraitContentAdapter adapter = this.owner;
        KidsPortraitContentAdapter.PortraitViewHolder portraitViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(portraitViewHolder, "$this_with");
        if (z) {
            KidsPortraitContentAdapter.PortraitViewHolder portraitViewHolder2 = adapter.holder;
            if (portraitViewHolder2 != null) {
                adapter.detachHolder(portraitViewHolder2);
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
            adapter.attachHolder(portraitViewHolder);
            return;
        }
        adapter.detachHolder(portraitViewHolder);
    }
}
