/*
 * Click handler for one artist row. It passes the adapter's contentId and contentType, with the
 * person captured at bind time, to the adapter's listener.
 */
package app.music.moreartist.ui;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.Person;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistClickListener implements View.OnClickListener {
    public final ArtistAdapter const_adapter;
    public final Person const_currentItem;

    public ArtistClickListener(ArtistAdapter artistAdapter, Person person) {
        this.const_adapter = artistAdapter;
        this.const_currentItem = person;
    }

    @Override
    public final void onClick(View v) {
        ArtistAdapter adapter = this.const_adapter;
        Person currentItem = this.const_currentItem;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Both captured values must be non-null or the click throws.
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        adapter.listener.onPersonClick(adapter.contentId, adapter.contentType, currentItem);
    }
}
