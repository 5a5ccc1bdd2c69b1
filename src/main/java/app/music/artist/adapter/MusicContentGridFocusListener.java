/*
 * Focus listener set on one card's frame by MusicContentAdapterV2 at bind time. It keeps the
 * adapter, the holder and the item, so MusicContentAdapterV2.onItemFocusChanged can enlarge or
 * shrink that card and report the item's content.
 */
package app.music.artist.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.MusicContentByPerson;

public final class MusicContentGridFocusListener implements View.OnFocusChangeListener {
    public final MusicContentAdapterV2 adapter;
    public final MusicContentAdapterV2.MusicContentViewHolderV2 holder;
    public final MusicContentByPerson item;

    public MusicContentGridFocusListener(MusicContentAdapterV2 adapter, MusicContentAdapterV2.MusicContentViewHolderV2 holder, MusicContentByPerson item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MusicContentAdapterV2.onItemFocusChanged(adapter, holder, item, view, hasFocus);
    }
}
