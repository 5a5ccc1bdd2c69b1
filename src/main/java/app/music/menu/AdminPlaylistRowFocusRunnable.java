/*
 * Moves focus to the first tile of a music menu row. It looks up the view holder at adapter
 * position 0 in the horizontal list and asks that holder's admin playlist row view for focus from
 * touch. If the holder is not laid out yet or lacks that view, nothing happens.
 */
package app.music.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

public final class AdminPlaylistRowFocusRunnable implements Runnable {

    public final MusicMenuAdapter.MusicMenuViewHolder this_with;

    public AdminPlaylistRowFocusRunnable(MusicMenuAdapter.MusicMenuViewHolder musicMenuViewHolder) {
        this.this_with = musicMenuViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MusicMenuAdapter.MusicMenuViewHolder musicMenuViewHolder = this.this_with;
        RecyclerView.ViewHolder viewHolder = musicMenuViewHolder.binding.horizontalList.findViewHolderForAdapterPosition(0);
        View view;
        View findViewById = (viewHolder == null || (view = viewHolder.itemView) == null) ? null : view.findViewById(R.id.flMusicMenuAdminPlaylistRow);
        if (findViewById != null) {
            findViewById.requestFocusFromTouch();
        }
    }
}
