/*
 * Forwards a click on an artist tile to the listener of MusicArtistAdapter. It passes the
 * adapter's artistId and title, the Person held in the shared reference, and whether the tile sits
 * at position 10.
 */
package app.education.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.Person;
import kotlin.jvm.internal.Ref;

public final class PersonClickListener implements View.OnClickListener {
    public final MusicArtistAdapter adapter;
    /**
     * element is read when the click happens, so a value assigned after this listener was built is
     * the one that gets passed.
     */
    public final Ref.ObjectRef currentItem;
    public final int position;

    public PersonClickListener(MusicArtistAdapter adapter, Ref.ObjectRef currentItem, int position) {
        this.adapter = adapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // position 10 is the trailing "more" tile
        adapter.listener.onPersonAction(adapter.artistId, adapter.title, (Person) currentItem.element, position == 10);
    }
}
