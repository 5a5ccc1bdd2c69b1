/*
 * Tracks focus on PlaylistAdapter rows by styling only each row's CardView. On gain it unselects
 * and unhighlights the card of the adapter's lastHolder, selects and highlights this row's card,
 * and records the holder. On loss it unstyles this row's card and clears lastHolder.
 * PlaylistItemClickListener reads and writes the same lastHolder field.
 */
package app.home.carousel;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItemFocusListener implements View.OnFocusChangeListener {
    public final PlaylistAdapter adapter;
    public final PlaylistAdapter.PlaylistViewHolder boundHolder;
    public final PlaylistAdapter.PlaylistViewHolder holder;

    public PlaylistItemFocusListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder boundHolder, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.boundHolder = boundHolder;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        PlaylistAdapter playlistAdapter = this.adapter;
        PlaylistAdapter.PlaylistViewHolder boundHolder = this.boundHolder;
        PlaylistAdapter.PlaylistViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(playlistAdapter, "this$0");
        Intrinsics.checkNotNullParameter(boundHolder, "$this_with");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (z) {
            PlaylistAdapter.PlaylistViewHolder lastHolder = playlistAdapter.lastHolder;
            // Runs even when lastHolder is this holder; the card is then restyled just below.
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
            CardView card = boundHolder.binding.card;
            Intrinsics.checkNotNullExpressionValue(card, "binding.cvMyListPlayList");
            ViewUtils.select(card);
            CardView highlightCard = boundHolder.binding.card;
            Intrinsics.checkNotNullExpressionValue(highlightCard, "binding.cvMyListPlayList");
            ViewUtils.highlight(highlightCard);
            // The return keeps the loss steps below from undoing the styling just applied.
            playlistAdapter.lastHolder = holder;
            return;
        }
        // Loss unstyles only this row's card; other cards keep whatever state they have.
        CardView card = boundHolder.binding.card;
        Intrinsics.checkNotNullExpressionValue(card, "binding.cvMyListPlayList");
        ViewUtils.unselect(card);
        CardView highlightCard = boundHolder.binding.card;
        Intrinsics.checkNotNullExpressionValue(highlightCard, "binding.cvMyListPlayList");
        ViewUtils.unhighlight(highlightCard);
        // Cleared on loss, so a later focus gain or click has no previous card to unstyle.
        playlistAdapter.lastHolder = null;
    }
}
