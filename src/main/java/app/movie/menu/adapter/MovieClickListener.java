package app.movie.menu.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import k.o.b.g_2;
import k.o.b.l_2;

/**
 * The video comes from the item, but the id and title are always the section's own.
 */
public final class MovieClickListener implements View.OnClickListener {
    public final MovieMenuAdapter adapter;
    public final l_2 currentItem;
    public final int position;

    public MovieClickListener(MovieMenuAdapter movieMenuAdapter, l_2 currentItem, int position) {
        this.adapter = movieMenuAdapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MovieMenuAdapter adapter = this.adapter;
        l_2 currentItem = this.currentItem;
        int position = this.position;
        g_2.e(adapter, "this$0");
        g_2.e(currentItem, "$currentItem");
        adapter.clickListener.onVideoSelected(adapter.id, adapter.name, (VideoContent) currentItem.a, position == 10);
    }
}
