package app.music.menu;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;

/**
 * Focus handler for one admin playlist row; currentItem and position are fixed when the listener
 * is built.
 */
public final class AdminPlaylistFocusListener implements View.OnFocusChangeListener {
    public final AdminPlaylistAdapter adapter;
    public final k.o.b.l_2 currentItem;
    public final int position;
    public final AdminPlaylistAdapter.AdminPlaylistViewHolder this_with;

    public AdminPlaylistFocusListener(AdminPlaylistAdapter adminPlaylistAdapter, k.o.b.l_2 currentItem, int position, AdminPlaylistAdapter.AdminPlaylistViewHolder adminPlaylistViewHolder) {
        this.adapter = adminPlaylistAdapter;
        this.currentItem = currentItem;
        this.position = position;
        this.this_with = adminPlaylistViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        AdminPlaylistAdapter adminPlaylistAdapter = this.adapter;
        k.o.b.l_2 currentItem = this.currentItem;
        int position = this.position;
        AdminPlaylistAdapter.AdminPlaylistViewHolder adminPlaylistViewHolder = this.this_with;
        if (hasFocus) {
            // The adapter's listener is told before any styling. The boolean is true only when
            // position is 10.
            adminPlaylistAdapter.focusListener.onPlaylistContentsLoaded((AdminPlaylistContent) currentItem.a, position == 10);
            ConstraintLayout constraintLayout = adminPlaylistViewHolder.binding.imageLayout;
            ViewUtils.showFocusBorder(constraintLayout);
            FrameLayout frameLayout = adminPlaylistViewHolder.binding.rowFrame;
            ViewUtils.applyFocusedStyle(frameLayout);
            return;
        }
        // On blur, both styles are undone in reverse order. No previously focused holder is
        // cleared here, so each row removes its own styling.
        FrameLayout frameLayout2 = adminPlaylistViewHolder.binding.rowFrame;
        ViewUtils.applyUnfocusedStyle(frameLayout2);
        ConstraintLayout constraintLayout2 = adminPlaylistViewHolder.binding.imageLayout;
        ViewUtils.hideFocusBorder(constraintLayout2);
    }
}
