package app.music.menu;

import android.view.View;

import com.fennolin.torletra.data.model.others.music.AlbumContent;

/**
 * Reports the album held for this row together with the adapter's section.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumMenuAdapter adapter;
    public final k.o.b.l_2 currentItem;
    public final int position;

    public AlbumClickListener(AlbumMenuAdapter albumMenuAdapter, k.o.b.l_2 currentItem, int position) {
        this.adapter = albumMenuAdapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumMenuAdapter albumMenuAdapter = this.adapter;
        k.o.b.l_2 currentItem = this.currentItem;
        int position = this.position;
        // The boolean is true only when position is 10.
        albumMenuAdapter.clickListener.onAlbumSelected(albumMenuAdapter.section, (AlbumContent) currentItem.a, position == 10);
    }
}
