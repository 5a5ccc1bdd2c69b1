/*
 * Runnable that SectionsAdapter posts to move focus onto the first card of a round row. If the
 * row's horizontal list has no holder at position 0 yet, or that card lacks the round row frame,
 * it does nothing and is not retried.
 */
package app.kids.content.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class RoundRowFocusTask implements Runnable {
    public final SectionsAdapter.SectionViewHolder holder;
    public RoundRowFocusTask(SectionsAdapter.SectionViewHolder sectionViewHolder) {
        this.holder = sectionViewHolder;
    }

    @Override
    public final void run() {
        SectionsAdapter.SectionViewHolder hld = holder;
        Intrinsics.checkNotNullParameter(hld, "$this_with");
        RecyclerView.ViewHolder firstViewHolder = hld.binding.horizontalList.findViewHolderForAdapterPosition(0);
        if (firstViewHolder != null) {
            View view = firstViewHolder.itemView;
            if (view != null) {
                View findViewById = view.findViewById(R.id.frKidsRoundContentRow);
                if (findViewById != null) {
                    // requestFocusFromTouch leaves touch mode if needed before taking focus, so
                    // the card is focused even after touch input.
                    findViewById.requestFocusFromTouch();
                }
            }
        }
    }
}
