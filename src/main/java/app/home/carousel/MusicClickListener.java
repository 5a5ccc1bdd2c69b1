/*
 * Handles a click on one AudioBookPodcastAdapter row. It moves the highlight from the adapter's
 * lastHolder to the clicked row, reports the captured index through the adapter's
 * clickListener.onPosition, and records the clicked holder as lastHolder. The holder field is what
 * gets compared with lastHolder, and the itemView field supplies the views that get highlighted.
 */
package app.home.carousel;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MusicClickListener implements View.OnClickListener {
    public final AudioBookPodcastAdapter owner;
    public final AudioBookPodcastAdapter.ViewHolder holder;
    public final AudioBookPodcastAdapter.ViewHolder itemView;
    public final int index;

    @Override
    public final void onClick(View view) {
        AudioBookPodcastAdapter this$0 = this.owner;
        AudioBookPodcastAdapter.ViewHolder $holder = this.holder;
        AudioBookPodcastAdapter.ViewHolder this_with = this.itemView;
        int $index = this.index;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");

        // Only a previous holder that is non-null and different is unhighlighted; clicking the row
        // already stored leaves its highlight alone.
        if ((this$0.lastHolder != null) && (!Intrinsics.areEqual(this$0.lastHolder, $holder))) {
            CardView cardView4 = this$0.lastHolder.binding.contentCard;
            Intrinsics.checkNotNullExpressionValue(cardView4, "lastSelectedView!!.binding.contentCard");
            ViewUtils.unhighlight(cardView4);
            FocusFixFrameLayout focusFixFrameLayout4 = this$0.lastHolder.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout4, "lastSelectedView!!.binding.focusFrame");
            ViewUtils.unhighlight(focusFixFrameLayout4);
        }

        // Highlighting is skipped when the clicked holder is already lastHolder, so a repeated
        // click on the same row only re-reports the index.
        if ((this$0.lastHolder == null) || (!Intrinsics.areEqual(this$0.lastHolder, $holder))) {
            CardView cardView4 = this_with.binding.contentCard;
            Intrinsics.checkNotNullExpressionValue(cardView4, "binding.cvMusicContent");
            ViewUtils.highlight(cardView4);
            FocusFixFrameLayout focusFixFrameLayout4 = this_with.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout4, "binding.ffMusic");
            ViewUtils.highlight(focusFixFrameLayout4);
        }

        // lastHolder is updated after onPosition, so during that callback the adapter still holds
        // the previous holder.
        this$0.clickListener.onPosition($index);
        this$0.lastHolder = $holder;
    }

    public MusicClickListener(AudioBookPodcastAdapter audioBookPodcastAdapter, AudioBookPodcastAdapter.ViewHolder viewHolder, AudioBookPodcastAdapter.ViewHolder viewHolder2, int i) {
        this.owner = audioBookPodcastAdapter;
        this.holder = viewHolder;
        this.itemView = viewHolder2;
        this.index = i;
    }
}
