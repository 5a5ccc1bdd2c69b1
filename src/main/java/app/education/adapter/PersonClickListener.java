package app.education.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.Person;

/**
 * Forwards a click to the adapter's item listener with its category and title.
 */
public final class PersonClickListener implements View.OnClickListener {
    public final MusicArtistAdapter adapter;
    public final k.o.b.l_2 currentItem;
    public final int position;

    public PersonClickListener(MusicArtistAdapter adapter, k.o.b.l_2 currentItem, int position) {
        this.adapter = adapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // position 10 is the trailing "more" tile
        adapter.itemClickListener.onItemClick(adapter.category, adapter.categoryTitle, (Person) currentItem.a, position == 10);
    }
}
