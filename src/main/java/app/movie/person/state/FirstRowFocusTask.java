/*
 * Moves focus to the row layout inside the grid item at adapter position zero, using touch-mode
 * focus.
 */
package app.movie.person.state;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

/**
 * Runnable to set focus on first element in grid.
 */
public final class FirstRowFocusTask implements Runnable {

    private static final int INITIAL_POSITION = 0;

    public final MusicMoreArtistFragment fragment;

    @Override
    public final void run() {
        // Returns null until position zero is bound and laid out; in that case, or if the row
        // layout is missing, nothing is focused.
        final RecyclerView.ViewHolder view = fragment.binding.gridView.findViewHolderForAdapterPosition(INITIAL_POSITION);
        if (view != null) {
            final View item = view.itemView;
            if (item != null) {
                final View layout = item.findViewById(R.id.flMusicMoreListRow);
                if (layout != null) {
                    layout.requestFocusFromTouch();
                }
            }
        }
    }

    public FirstRowFocusTask(MusicMoreArtistFragment fragment) {
        this.fragment = fragment;
    }
}
