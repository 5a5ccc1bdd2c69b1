/*
 * Handles a click on a MusicAdapter row by moving the select and highlight styling from the
 * adapter's previously active holder to the clicked row, then reporting the row's position.
 * MusicAdapter.lastHolder is the shared state: it is read to find the previous row and overwritten
 * with this holder at the end.
 */
package app.home.carousel;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MusicItemClickListener implements View.OnClickListener {
    public final MusicAdapter adapter;
    public final MusicAdapter.MusicViewHolder holder;
    /**
     * Holder whose binding gets styled; holder above is the one compared with lastHolder and
     * stored in it.
     */
    public final MusicAdapter.MusicViewHolder boundHolder;
    /**
     * Position captured when the listener was built; it is not recomputed on click.
     */
    public final int position;

    public MusicItemClickListener(MusicAdapter adapter, MusicAdapter.MusicViewHolder holder, MusicAdapter.MusicViewHolder boundHolder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.boundHolder = boundHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MusicAdapter musicAdapter = this.adapter;
        MusicAdapter.MusicViewHolder holder = this.holder;
        MusicAdapter.MusicViewHolder boundHolder = this.boundHolder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(musicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(boundHolder, "$this_with");
        MusicAdapter.MusicViewHolder lastHolder = musicAdapter.lastHolder;
        // Unstyles the previous row only when it is a different holder, so clicking the active row
        // does not clear its own styling.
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
        // lastHolder has not changed since the read above, so styling is applied only when this
        // holder is not already active. A row that gained focus first is already lastHolder and is
        // left as it is.
        MusicAdapter.MusicViewHolder currentLastHolder = musicAdapter.lastHolder;
        if (currentLastHolder == null || !Intrinsics.areEqual(currentLastHolder, holder)) {
            CardView card = boundHolder.binding.contentCard;
            Intrinsics.checkNotNullExpressionValue(card, "binding.cvMusicContent");
            ViewUtils.select(card);
            FocusFixFrameLayout frame = boundHolder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(frame, "binding.ffMusic");
            ViewUtils.highlight(frame);
        }
        // The callback runs before lastHolder is updated, so anything it reads still sees the
        // previous holder.
        musicAdapter.clickListener.onPosition(position);
        musicAdapter.lastHolder = holder;
    }
}
