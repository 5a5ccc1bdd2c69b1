/*
 * Runnable that calls performClick on the item at position 0 of the fragment's extraGrid, which
 * runs its click listener as a tap would. If no holder is laid out there yet it does nothing,
 * which is why SeasonsObserver posts it with a short delay.
 */
package app.movie.detail.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FirstItemClickRunnable implements Runnable {
    public final MovieDetailFragment fragment;

    public FirstItemClickRunnable(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MovieDetailFragment fragment = this.fragment;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view;
        RecyclerView.ViewHolder viewHolderForAdapterPosition = fragment.binding.extraGrid.findViewHolderForAdapterPosition(0);
        if (viewHolderForAdapterPosition != null && (view = viewHolderForAdapterPosition.itemView) != null) {
            view.performClick();
        }
    }
}
