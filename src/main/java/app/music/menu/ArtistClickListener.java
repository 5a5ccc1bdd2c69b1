/*
 * Click handler for one artist tile. It passes the adapter's section and the Person stored in
 * currentItem to the adapter's click listener.
 */
package app.music.menu;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.Person;
import kotlin.jvm.internal.Ref;

public final class ArtistClickListener implements View.OnClickListener {
    public final ArtistMenuAdapter adapter;
    public final Ref.ObjectRef currentItem;
    public final int position;

    public ArtistClickListener(ArtistMenuAdapter artistMenuAdapter, Ref.ObjectRef currentItem, int position) {
        this.adapter = artistMenuAdapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArtistMenuAdapter artistMenuAdapter = this.adapter;
        Ref.ObjectRef currentItem = this.currentItem;
        int position = this.position;
        // The cast happens at click time. The last argument is true only when the tile was bound
        // at position 10.
        artistMenuAdapter.clickListener.onPersonSelected(artistMenuAdapter.section, (Person) currentItem.element, position == 10);
    }
}
