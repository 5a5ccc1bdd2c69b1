/*
 * Forwards a click on one admin playlist card to the adapter's AdminPlaylistListener. It passes
 * the adapter's playlist id and name, the item captured at bind time, and false as the last
 * argument.
 */
package app.music.adminplaylist;

import android.view.View;

import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent;

public final class AdminPlaylistClickListener implements View.OnClickListener {
    public final AdminPlaylistAdapter adapter;
    public final AdminPlaylistContent currentItem;

    public AdminPlaylistClickListener(AdminPlaylistAdapter adapter, AdminPlaylistContent currentItem) {
        this.adapter = adapter;
        this.currentItem = currentItem;
    }

    @Override
    public final void onClick(View view) {
        AdminPlaylistAdapter adapter = this.adapter;
        AdminPlaylistContent currentItem = this.currentItem;
        adapter.clickListener.onPlaylistSelected(adapter.playlistId, adapter.playlistName, currentItem, false);
    }
}
