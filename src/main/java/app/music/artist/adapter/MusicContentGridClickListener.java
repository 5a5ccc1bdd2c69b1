/*
 * Click listener set on one card by MusicContentAdapterV2 at bind time. It keeps the adapter and
 * the item bound then, and forwards each click to MusicContentAdapterV2.onItemClicked.
 */
package app.music.artist.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.MusicContentByPerson;

public final class MusicContentGridClickListener implements View.OnClickListener {
    public final MusicContentAdapterV2 adapter;
    public final MusicContentByPerson item;

    public MusicContentGridClickListener(MusicContentAdapterV2 adapter, MusicContentByPerson item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MusicContentAdapterV2.onItemClicked(adapter, item, view);
    }
}
