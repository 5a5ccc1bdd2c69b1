/*
 * Handles a click on a PlaylistAdapter row. Both select and highlight are applied to the same
 * CardView: the card of the adapter's lastHolder is unselected and unhighlighted, the clicked
 * row's card is styled, the holder is stored as lastHolder, and the position is reported to
 * clickListener.
 */
package app.home.carousel;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItemClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final PlaylistAdapter.PlaylistViewHolder boundHolder;
    public final PlaylistAdapter.PlaylistViewHolder holder;
    public final int position;

    public PlaylistItemClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder boundHolder, PlaylistAdapter.PlaylistViewHolder holder, int position) {
        this.adapter = adapter;
        this.boundHolder = boundHolder;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PlaylistAdapter playlistAdapter = this.adapter;
        PlaylistAdapter.PlaylistViewHolder boundHolder = this.boundHolder;
        PlaylistAdapter.PlaylistViewHolder holder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(playlistAdapter, "this$0");
        Intrinsics.checkNotNullParameter(boundHolder, "$this_with");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        PlaylistAdapter.PlaylistViewHolder lastHolder = playlistAdapter.lastHolder;
        // No identity check: clicking the active row unstyles its card and then restyles it below.
        if (lastHolder != null) {
            Intrinsics.checkNotNull(lastHolder);
            CardView lastCard = lastHolder.binding.card;
            Intrinsics.checkNotNullExpressionValue(lastCard, "lastSelectedView!!.binding.card");
            ViewUtils.unselect(lastCard);
            PlaylistAdapter.PlaylistViewHolder lastHighlightHolder = playlistAdapter.lastHolder;
            Intrinsics.checkNotNull(lastHighlightHolder);
            CardView lastHighlightCard = lastHighlightHolder.binding.card;
            Intrinsics.checkNotNullExpressionValue(lastHighlightCard, "lastSelectedView!!.binding.card");
            ViewUtils.unhighlight(lastHighlightCard);
        }
        // Styling goes to boundHolder's card while holder is what gets stored, so the next click
        // or focus change unstyles holder's card.
        CardView card = boundHolder.binding.card;
        Intrinsics.checkNotNullExpressionValue(card, "binding.cvMyListPlayList");
        ViewUtils.select(card);
        CardView highlightCard = boundHolder.binding.card;
        Intrinsics.checkNotNullExpressionValue(highlightCard, "binding.cvMyListPlayList");
        ViewUtils.highlight(highlightCard);
        // Stored before the callback, so the callback already sees this holder as active.
        playlistAdapter.lastHolder = holder;
        playlistAdapter.clickListener.onPosition(position);
    }
}
