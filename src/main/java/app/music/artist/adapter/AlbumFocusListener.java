/*
 * Focus listener set on one album card's frame at bind time. It keeps the adapter, the holder and
 * the item, so AlbumAdapter.onItemFocusChanged can enlarge or shrink that card and report the
 * item's album.
 */
package app.music.artist.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.AlbumRelatedContent;

public final class AlbumFocusListener implements View.OnFocusChangeListener {
    public final AlbumAdapter adapter;
    public final AlbumAdapter.AlbumViewHolder holder;
    public final AlbumRelatedContent item;

    public AlbumFocusListener(AlbumAdapter adapter, AlbumAdapter.AlbumViewHolder holder, AlbumRelatedContent item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AlbumAdapter.onItemFocusChanged(adapter, holder, item, view, hasFocus);
    }
}
