/*
 * Focus handler for one admin playlist row that drives both the highlight and the focus callback.
 * On gaining focus it first reports the item held in currentItem to the adapter's focus listener,
 * then applies ViewUtils.highlight to the image layout and the row frame. On losing focus it
 * applies ViewUtils.unhighlight to the same two views. It keeps no record of which row has focus,
 * so each row clears only its own views when focus leaves.
 */
package app.music.menu;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;
import kotlin.jvm.internal.Ref;

public final class AdminPlaylistFocusListener implements View.OnFocusChangeListener {
    public final AdminPlaylistAdapter adapter;
    /**
     * Read on every focus change rather than copied in the constructor.
     */
    public final Ref.ObjectRef currentItem;
    public final int position;
    public final AdminPlaylistAdapter.AdminPlaylistViewHolder this_with;

    public AdminPlaylistFocusListener(AdminPlaylistAdapter adminPlaylistAdapter, Ref.ObjectRef currentItem, int position, AdminPlaylistAdapter.AdminPlaylistViewHolder adminPlaylistViewHolder) {
        this.adapter = adminPlaylistAdapter;
        this.currentItem = currentItem;
        this.position = position;
        this.this_with = adminPlaylistViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        AdminPlaylistAdapter adminPlaylistAdapter = this.adapter;
        Ref.ObjectRef currentItem = this.currentItem;
        int position = this.position;
        AdminPlaylistAdapter.AdminPlaylistViewHolder adminPlaylistViewHolder = this.this_with;
        if (hasFocus) {
            // The second argument is true only for position 10.
            adminPlaylistAdapter.focusListener.onPlaylistContentsLoaded((AdminPlaylistContent) currentItem.element, position == 10);
            ConstraintLayout constraintLayout = adminPlaylistViewHolder.binding.clMusicMenuAdminPlaylistImage;
            ViewUtils.highlight(constraintLayout);
            FrameLayout frameLayout = adminPlaylistViewHolder.binding.rowFrame;
            ViewUtils.highlight(frameLayout);
            return;
        }
        FrameLayout frameLayout2 = adminPlaylistViewHolder.binding.rowFrame;
        ViewUtils.unhighlight(frameLayout2);
        ConstraintLayout constraintLayout2 = adminPlaylistViewHolder.binding.clMusicMenuAdminPlaylistImage;
        ViewUtils.unhighlight(constraintLayout2);
    }
}
