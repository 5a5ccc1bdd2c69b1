/*
 * Focus listener set on one card's frame by MusicContentAdapter at bind time. It keeps the
 * adapter, the holder and the item, so MusicContentAdapter.onItemFocusChanged can enlarge or
 * shrink that card and report the item's content.
 */
package app.music.artist.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.MusicContentByPerson;

public final class MusicContentFocusListener implements View.OnFocusChangeListener {
    public final MusicContentAdapter adapter;
    public final MusicContentAdapter.MusicContentViewHolder holder;
    public final MusicContentByPerson item;

    public MusicContentFocusListener(MusicContentAdapter adapter, MusicContentAdapter.MusicContentViewHolder holder, MusicContentByPerson item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MusicContentAdapter.onItemFocusChanged(adapter, holder, item, view, hasFocus);
    }
}
