/*
 * Keeps MusicAdapter.lastHolder in step with keyboard or remote focus on a row. On gaining focus
 * it unstyles the previously active holder if that is a different one, styles this row's card and
 * frame, and records this holder. On losing focus it unstyles this row and clears lastHolder to
 * null. MusicItemClickListener reads the same field, so a click on a focused row finds itself
 * already active and skips restyling.
 */
package app.home.carousel;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MusicItemFocusListener implements View.OnFocusChangeListener {
    public final MusicAdapter adapter;
    public final MusicAdapter.MusicViewHolder holder;
    public final MusicAdapter.MusicViewHolder boundHolder;

    public MusicItemFocusListener(MusicAdapter adapter, MusicAdapter.MusicViewHolder holder, MusicAdapter.MusicViewHolder boundHolder) {
        this.adapter = adapter;
        this.holder = holder;
        this.boundHolder = boundHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        MusicAdapter musicAdapter = this.adapter;
        MusicAdapter.MusicViewHolder holder = this.holder;
        MusicAdapter.MusicViewHolder boundHolder = this.boundHolder;
        Intrinsics.checkNotNullParameter(musicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(boundHolder, "$this_with");
        if (z) {
            MusicAdapter.MusicViewHolder lastHolder = musicAdapter.lastHolder;
            // The identity check keeps the row that is about to be selected from being unselected
            // first.
            if (lastHolder != null && !Intrinsics.areEqual(lastHolder, holder)) {
                MusicAdapter.MusicViewHolder lastCardHolder = musicAdapter.lastHolder;
                Intrinsics.checkNotNull(lastCardHolder);
                CardView lastCard = lastCardHolder.binding.contentCard;
                Intrinsics.checkNotNullExpressionValue(lastCard, "lastSelectedView!!.binding.contentCard");
                ViewUtils.unselect(lastCard);
                MusicAdapter.MusicViewHolder lastFrameHolder = musicAdapter.lastHolder;
                Intrinsics.checkNotNull(lastFrameHolder);
                FocusFixFrameLayout lastFrame = lastFrameHolder.binding.focusFrame;
                Intrinsics.checkNotNullExpressionValue(lastFrame, "lastSelectedView!!.binding.focusFrame");
                ViewUtils.unhighlight(lastFrame);
            }
            // Selection is applied unconditionally on gain, even if this row was already styled.
            CardView card = boundHolder.binding.contentCard;
            Intrinsics.checkNotNullExpressionValue(card, "binding.cvMusicContent");
            ViewUtils.select(card);
            FocusFixFrameLayout frame = boundHolder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(frame, "binding.ffMusic");
            ViewUtils.highlight(frame);
        } else {
            // Losing focus unstyles only this row; other rows are not touched.
            CardView card = boundHolder.binding.contentCard;
            Intrinsics.checkNotNullExpressionValue(card, "binding.cvMusicContent");
            ViewUtils.unselect(card);
            FocusFixFrameLayout frame = boundHolder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(frame, "binding.ffMusic");
            ViewUtils.unhighlight(frame);
            // Nulling the local makes the single assignment below clear lastHolder, so a later
            // gain elsewhere has nothing to unstyle.
            holder = null;
        }
        // One assignment serves both branches: this holder on gain, null on loss.
        musicAdapter.lastHolder = holder;
    }
}
