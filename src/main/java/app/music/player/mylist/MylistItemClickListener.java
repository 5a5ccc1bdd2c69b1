/*
 * Click handler for one MylistAdapter row. When the adapter is clickable, it focuses the row's
 * frame. It then sends the listener the playlist id at its captured position, the adapter's
 * ownerId, and the inverse of that item's current checked flag.
 */
package app.music.player.mylist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MylistItemClickListener implements View.OnClickListener {
    public final MylistAdapter owner;
    public final MylistAdapter.MylistViewHolder holder;
    public final int position;

    public MylistItemClickListener(MylistAdapter owner, MylistAdapter.MylistViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MylistAdapter this$0 = this.owner;
        MylistAdapter.MylistViewHolder holder = this.holder;
        int pos = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        // With clickable false the click is ignored entirely, including the focus request.
        if(this$0.clickable) {
            holder.binding.focusFrame.requestFocus();
            holder.binding.focusFrame.requestFocusFromTouch();
            // The checkbox is not toggled here. The requested state is only passed on, and the
            // shown box changes only once items are updated and the row is rebound.
            this$0.clickListener.onProgressChanged(
                    this$0.items.get(pos).getPlaylistId(),
                    this$0.ownerId,
                    !this$0.items.get(pos).isChecked()
            );
        }
    }

}
