/*
 * Keeps the highlight of AudioBookPodcastAdapter rows in step with focus through the adapter's
 * lastHolder field, which MusicClickListener also reads and writes. On focus gain it unhighlights
 * a different stored holder, then highlights this row's content card and focus frame and stores
 * the holder. On focus loss it unhighlights this row and clears lastHolder to null.
 */
package app.home.carousel;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MusicFocusListener implements View.OnFocusChangeListener {
    public final AudioBookPodcastAdapter owner;
    public final AudioBookPodcastAdapter.ViewHolder holder;
    public final AudioBookPodcastAdapter.ViewHolder itemView;

    @Override
    public final void onFocusChange(View view, boolean z) {
        AudioBookPodcastAdapter this$0 = this.owner;
        AudioBookPodcastAdapter.ViewHolder $holder = this.holder;
        AudioBookPodcastAdapter.ViewHolder this_with = this.itemView;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($holder, "$holder");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        if (z) {
            // Unlike the click path, highlighting below runs even when lastHolder is already this
            // holder, so every focus gain leaves this row highlighted.
            if (this$0.lastHolder != null && !Intrinsics.areEqual(this$0.lastHolder, $holder)) {
                CardView cardView = this$0.lastHolder.binding.contentCard;
                Intrinsics.checkNotNullExpressionValue(cardView, "lastSelectedView!!.binding.contentCard");
                ViewUtils.unhighlight(cardView);
                FocusFixFrameLayout focusFixFrameLayout = this$0.lastHolder.binding.focusFrame;
                Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "lastSelectedView!!.binding.focusFrame");
                ViewUtils.unhighlight(focusFixFrameLayout);
            }
            CardView cardView2 = this_with.binding.contentCard;
            Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cvMusicContent");
            ViewUtils.highlight(cardView2);
            FocusFixFrameLayout focusFixFrameLayout2 = this_with.binding.focusFrame;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout2, "binding.ffMusic");
            ViewUtils.highlight(focusFixFrameLayout2);
            // Storing the holder lets the next row that gains focus, or the next click, find this
            // row and unhighlight it.
            this$0.lastHolder = $holder;
            return;
        }
        CardView cardView3 = this_with.binding.contentCard;
        Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cvMusicContent");
        ViewUtils.unhighlight(cardView3);
        FocusFixFrameLayout focusFixFrameLayout3 = this_with.binding.focusFrame;
        Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout3, "binding.ffMusic");
        ViewUtils.unhighlight(focusFixFrameLayout3);
        // Cleared on every focus loss, so a later click on this same row re-highlights it, because
        // lastHolder no longer matches.
        this$0.lastHolder = null;
    }

    public MusicFocusListener(AudioBookPodcastAdapter audioBookPodcastAdapter, AudioBookPodcastAdapter.ViewHolder viewHolder, AudioBookPodcastAdapter.ViewHolder viewHolder2) {
        this.owner = audioBookPodcastAdapter;
        this.holder = viewHolder;
        this.itemView = viewHolder2;
    }
}
