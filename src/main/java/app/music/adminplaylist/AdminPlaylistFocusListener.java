/*
 * Animates an admin playlist card as focus moves onto and off it, acting on the views of the
 * holder it was created with.
 */
package app.music.adminplaylist;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.more.fetch.ViewUtils;

public final class AdminPlaylistFocusListener implements View.OnFocusChangeListener {
    public final AdminPlaylistAdapter adapter;
    public final AdminPlaylistAdapter.AdminPlaylistViewHolder holder;

    public AdminPlaylistFocusListener(AdminPlaylistAdapter adapter, AdminPlaylistAdapter.AdminPlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AdminPlaylistAdapter.AdminPlaylistViewHolder holder = this.holder;
        // Gaining focus scales the image area up and then highlights the row. Losing focus undoes
        // both in reverse order, removing the highlight before scaling back down.
        if (hasFocus) {
            ConstraintLayout imageLayout = holder.binding.clMusicMoreAdminPlaylistImage;
            ViewUtils.scaleUp(imageLayout);
            FrameLayout rowLayout = holder.binding.flMusicMoreAdminPlaylistRow;
            ViewUtils.highlight(rowLayout);
        } else {
            FrameLayout rowLayout = holder.binding.flMusicMoreAdminPlaylistRow;
            ViewUtils.unhighlight(rowLayout);
            ConstraintLayout imageLayout = holder.binding.clMusicMoreAdminPlaylistImage;
            ViewUtils.scaleDown(imageLayout);
        }
    }
}
