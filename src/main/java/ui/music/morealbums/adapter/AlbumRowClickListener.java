/*
 * Click handler for one album row: it reports the adapter's contentId and contentName, together
 * with the album it was created for, to the adapter's AlbumClickListener.
 */
package ui.music.morealbums.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.music.AlbumContent;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumRowClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final AlbumContent album;

    @Override
    public final void onClick(View view) {
        AlbumAdapter adapter = this.adapter;
        AlbumContent album = this.album;
        // Both checks throw if the constructor was given null.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(album, "$currentItem");
        adapter.clickListener.onAlbumClick(adapter.contentId, adapter.contentName, album);
    }

    public AlbumRowClickListener(AlbumAdapter adapter, AlbumContent album) {
        this.adapter = adapter;
        this.album = album;
    }
}
