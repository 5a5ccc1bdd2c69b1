/*
 * Highlights an image card in MovieImageAdapter when it gains focus and resets it when it loses
 * focus. The adapter's shared holder field records the card that last gained focus, so the
 * previous card is reset before the new card and its focus frame are highlighted.
 */
package app.movie.detail.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

public final class CardFocusListener implements View.OnFocusChangeListener {
    public final MovieImageAdapter adapter;
    public final MovieImageAdapter.ImageViewHolder holder;

    public CardFocusListener(MovieImageAdapter adapter, MovieImageAdapter.ImageViewHolder imageViewHolder) {
        this.adapter = adapter;
        this.holder = imageViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MovieImageAdapter adapter = this.adapter;
        MovieImageAdapter.ImageViewHolder holder = this.holder;
        if (hasFocus) {
            // adapter.holder is not cleared on focus loss, so here it may point at a card that has
            // already been reset; resetting it again is harmless to the new card.
            MovieImageAdapter.ImageViewHolder imageViewHolder = adapter.holder;
            if (imageViewHolder != null) {
                adapter.resetHolder(imageViewHolder);
            }
            CardView cardView = holder.binding.cardView;
            ViewUtils.highlight(cardView);
            adapter.holder = holder;
            FocusFixFrameLayout focusFixFrameLayout = holder.binding.focusFrame;
            ViewUtils.highlight(focusFixFrameLayout);
            return;
        }
        // Focus loss resets only this card and leaves adapter.holder pointing at it.
        adapter.resetHolder(holder);
    }
}
