/*
 * Handles a click on a MorePlaylistAdapter row. It unselects the card and unhighlights the frame
 * of the adapter's lastHolder, styles the clicked holder's card and frame, stores that holder as
 * lastHolder, then reports the position to the adapter's clickListener.
 */
package app.home.carousel;

import android.view.View;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MyListItemClickListener implements View.OnClickListener {
    public final MorePlaylistAdapter adapter;
    public final MorePlaylistAdapter.MorePlaylistViewHolder holder;
    public final int position;

    public MyListItemClickListener(MorePlaylistAdapter adapter, MorePlaylistAdapter.MorePlaylistViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MorePlaylistAdapter morePlaylistAdapter = this.adapter;
        MorePlaylistAdapter.MorePlaylistViewHolder holder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(morePlaylistAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        MorePlaylistAdapter.MorePlaylistViewHolder lastHolder = morePlaylistAdapter.lastHolder;
        // There is no identity check, so clicking the active row unstyles it and then restyles it;
        // unstyling must come before styling or that row would end up plain.
        if (lastHolder != null) {
            Intrinsics.checkNotNull(lastHolder);
            ViewUtils.unselect(lastHolder.cardView);
            MorePlaylistAdapter.MorePlaylistViewHolder lastFrameHolder = morePlaylistAdapter.lastHolder;
            Intrinsics.checkNotNull(lastFrameHolder);
            ViewUtils.unhighlight(lastFrameHolder.frame);
        }
        ViewUtils.select(holder.cardView);
        ViewUtils.highlight(holder.frame);
        // lastHolder is updated before the callback, so the callback already sees the clicked
        // holder as active.
        morePlaylistAdapter.lastHolder = holder;
        morePlaylistAdapter.clickListener.onPosition(position);
    }
}
