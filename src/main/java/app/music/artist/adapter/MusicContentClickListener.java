/*
 * Click listener set on one card by MusicContentAdapter at bind time. It keeps the adapter and the
 * item bound then, and forwards each click to MusicContentAdapter.onItemClicked.
 */
package app.music.artist.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.remote.response.MusicContentByPerson;

public final class MusicContentClickListener implements View.OnClickListener {
    public final MusicContentAdapter adapter;
    public final MusicContentByPerson item;

    public MusicContentClickListener(MusicContentAdapter adapter, MusicContentByPerson item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MusicContentAdapter.onItemClicked(adapter, item, view);
    }
}
