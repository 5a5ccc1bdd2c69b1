/*
 * Click listener bound to one album card. It keeps the adapter and the item bound at that time,
 * and forwards clicks to AlbumAdapter.onItemClicked.
 */
package app.music.artist.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.AlbumRelatedContent;

public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final AlbumRelatedContent item;

    public AlbumClickListener(AlbumAdapter adapter, AlbumRelatedContent item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AlbumAdapter.onItemClicked(adapter, item, view);
    }
}
