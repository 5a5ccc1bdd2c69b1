/*
 * Moves remote focus to the first category tile of a MusicMoreCategoryFragment's grid when run. It
 * goes from the fragment's binding to the grid, then to the view holder at adapter position 0,
 * then to that holder's R.id.flCategoryGeneral view.
 */
package app.movie.category.state;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GridTextBinding2;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Requests focus on the first category tile of the grid.
 */
public final class CategoryFocusRunnable implements Runnable
{

    public CategoryFocusRunnable(final MusicMoreCategoryFragment fragment_) {

        this.fragment = fragment_;
    }

    @Override
    public final void run()
    {
        final MusicMoreCategoryFragment fragment = this.fragment;
        {
            final int unused = MusicMoreCategoryFragment.DEFAULT_OFFSET;

            // Fails fast with a Kotlin null check if the runnable was built with a null fragment.
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            GridTextBinding2 gridView = fragment.binding;
            if (gridView != null) {
                final VerticalGridView vgList = gridView.gridView;
                // This is null while position 0 has no bound view holder, such as before the grid
                // is laid out, and the run then does nothing.
                final RecyclerView.ViewHolder vh = vgList.findViewHolderForAdapterPosition(0);
                if (vh != null) {
                    final View itemView = vh.itemView;
                    if (itemView != null) {
                        final View tile = itemView.findViewById(R.id.flCategoryGeneral);
                        if (tile != null) {
                            tile.requestFocusFromTouch();
                        }
                    }
                }
            } else {
                // Reached when the runnable runs before onCreateView has assigned binding, so it
                // throws instead of focusing.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
        }
    }

    public final MusicMoreCategoryFragment fragment;
}
