/*
 * Click handler for one album tile. It reports the adapter's section and the album stored in
 * currentItem to the adapter's click listener.
 */
package app.music.menu;

import android.view.View;

import com.fennolin.torletra.data.model.others.music.AlbumContent;
import kotlin.jvm.internal.Ref;

public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumMenuAdapter adapter;
    public final Ref.ObjectRef currentItem;
    public final int position;

    public AlbumClickListener(AlbumMenuAdapter albumMenuAdapter, Ref.ObjectRef currentItem, int position) {
        this.adapter = albumMenuAdapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumMenuAdapter albumMenuAdapter = this.adapter;
        Ref.ObjectRef currentItem = this.currentItem;
        int position = this.position;
        // currentItem.element is read and cast to AlbumContent only when the click happens. The
        // last argument is true only for position 10.
        albumMenuAdapter.clickListener.onAlbumSelected(albumMenuAdapter.section, (AlbumContent) currentItem.element, position == 10);
    }
}
