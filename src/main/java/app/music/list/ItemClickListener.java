/*
 * Row click handler created per bind in MusicListAdapter. It forwards the clicked position to the
 * adapter's clickListener and moves the highlight from the old selected row to this one.
 */
package app.music.list;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final MusicListAdapter owner;
    /**
     * This is the adapter position captured when the listener was created, not one read at click
     * time.
     */
    public final int position;
    public final MusicListAdapter.MusicViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        MusicListAdapter musicListAdapter = this.owner;
        int position = this.position;
        MusicListAdapter.MusicViewHolder musicViewHolder = this.viewHolder;
        // The click callback runs before the selection changes, so at that moment selectedPosition
        // still holds the previous row.
        musicListAdapter.clickListener.onItemClick(position);
        musicViewHolder.binding.rootLayout.requestFocus();
        // The old row is notified before selectedPosition changes, so it rebinds without the
        // highlight. With row 2 selected and row 5 clicked, rows 2 and 5 are both rebound.
        musicListAdapter.notifyItemChanged(musicListAdapter.selectedPosition);
        musicListAdapter.selectedPosition = position;
        musicListAdapter.selectedPosition = position;
        musicListAdapter.notifyItemChanged(position);
    }

    public ItemClickListener(MusicListAdapter musicListAdapter, int position, MusicListAdapter.MusicViewHolder musicViewHolder) {
        this.owner = musicListAdapter;
        this.position = position;
        this.viewHolder = musicViewHolder;
    }
}
