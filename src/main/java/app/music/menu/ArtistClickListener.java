package app.music.menu;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.Person;

/**
 * Reports the person held for this row together with the adapter's section.
 */
public final class ArtistClickListener implements View.OnClickListener {
    public final ArtistMenuAdapter adapter;
    public final k.o.b.l_2 currentItem;
    public final int position;

    public ArtistClickListener(ArtistMenuAdapter artistMenuAdapter, k.o.b.l_2 currentItem, int position) {
        this.adapter = artistMenuAdapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArtistMenuAdapter artistMenuAdapter = this.adapter;
        k.o.b.l_2 currentItem = this.currentItem;
        int position = this.position;
        // The boolean is true only when position is 10.
        artistMenuAdapter.clickListener.onPersonSelected(artistMenuAdapter.section, (Person) currentItem.a, position == 10);
    }
}
