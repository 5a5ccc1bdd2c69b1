/*
 * Tracks focus on MorePlaylistAdapter rows through the adapter's lastHolder. On gaining focus it
 * unstyles whatever holder was last recorded, then selects and highlights this holder's card and
 * frame and records it. On losing focus it unstyles this row and clears lastHolder to null.
 */
package app.home.carousel;

import android.view.View;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MyListItemFocusListener implements View.OnFocusChangeListener {
    public final MorePlaylistAdapter adapter;
    public final MorePlaylistAdapter.MorePlaylistViewHolder holder;

    public MyListItemFocusListener(MorePlaylistAdapter adapter, MorePlaylistAdapter.MorePlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        MorePlaylistAdapter morePlaylistAdapter = this.adapter;
        MorePlaylistAdapter.MorePlaylistViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(morePlaylistAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (z) {
            MorePlaylistAdapter.MorePlaylistViewHolder lastHolder = morePlaylistAdapter.lastHolder;
            // No identity check: if the last holder is this one, it is unstyled and then restyled
            // just below, ending styled.
            if (lastHolder != null) {
                Intrinsics.checkNotNull(lastHolder);
                ViewUtils.unselect(lastHolder.cardView);
                MorePlaylistAdapter.MorePlaylistViewHolder lastFrameHolder = morePlaylistAdapter.lastHolder;
                Intrinsics.checkNotNull(lastFrameHolder);
                ViewUtils.unhighlight(lastFrameHolder.frame);
            }
            ViewUtils.select(holder.cardView);
            ViewUtils.highlight(holder.frame);
        } else {
            ViewUtils.unselect(holder.cardView);
            ViewUtils.unhighlight(holder.frame);
            // Nulling the local lets the shared assignment below clear lastHolder on focus loss.
            holder = null;
        }
        // Set on both paths: this holder on gain, null on loss.
        morePlaylistAdapter.lastHolder = holder;
    }
}
