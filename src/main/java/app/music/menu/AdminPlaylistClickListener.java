/*
 * Click handler for one admin playlist row. It passes the adapter's playlist id and title, plus
 * the item at its bound position, to the adapter's click listener.
 */
package app.music.menu;

import android.view.View;

public final class AdminPlaylistClickListener implements View.OnClickListener {

    public final AdminPlaylistAdapter adapter;

    public final int position;

    public AdminPlaylistClickListener(AdminPlaylistAdapter adminPlaylistAdapter, int position) {
        this.adapter = adminPlaylistAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdminPlaylistAdapter adminPlaylistAdapter = this.adapter;
        int position = this.position;
        // The item is looked up in adapter.items when the click happens, not when the row is
        // bound. The last argument is true only for position 10.
        adminPlaylistAdapter.clickListener.onPlaylistSelected(adminPlaylistAdapter.playlistId, adminPlaylistAdapter.title, adminPlaylistAdapter.items.get(position), position == 10);
    }
}
