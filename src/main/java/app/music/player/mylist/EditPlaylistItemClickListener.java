/*
 * Click handler for one EditPlaylistAdapter row. It moves focus to the row's frame, then reports
 * the playlist id and title at its captured position, together with the adapter's ownerId, to the
 * adapter's PlaybackEventListener.
 */
package app.music.player.mylist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EditPlaylistItemClickListener implements View.OnClickListener {
    public final EditPlaylistAdapter.EditPlaylistViewHolder holder;
    public final EditPlaylistAdapter owner;
    public final int position;

    public EditPlaylistItemClickListener(EditPlaylistAdapter.EditPlaylistViewHolder holder, EditPlaylistAdapter owner, int position) {
        this.holder = holder;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        EditPlaylistAdapter.EditPlaylistViewHolder holder = this.holder;
        EditPlaylistAdapter this$0 = this.owner;
        int pos = this.position;
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        holder.binding.focusFrame.requestFocus();
        // requestFocusFromTouch also takes focus while the device is in touch mode, where a plain
        // requestFocus can be refused.
        holder.binding.focusFrame.requestFocusFromTouch();
        // items is read at click time with the bind-time index, so the list must still hold that
        // index.
        this$0.clickListener.onPlaybackUpdate(
                this$0.items.get(pos).getPlaylistId(),
                this$0.ownerId,
                this$0.items.get(pos).getTitle()
        );
    }
}
