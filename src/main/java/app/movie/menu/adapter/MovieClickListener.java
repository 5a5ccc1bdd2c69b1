/*
 * Reports a click on a video tile to the MovieMenuAdapter's clickListener through onVideoSelected.
 * It passes the adapter's id and name, the item stored in the shared ObjectRef, and a see-more
 * flag.
 */
package app.movie.menu.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MovieClickListener implements View.OnClickListener {
    public final MovieMenuAdapter adapter;
    public final ObjectRef currentItem;
    public final int position;

    public MovieClickListener(MovieMenuAdapter movieMenuAdapter, ObjectRef currentItem, int position) {
        this.adapter = movieMenuAdapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MovieMenuAdapter adapter = this.adapter;
        ObjectRef currentItem = this.currentItem;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        // The flag is true only when this tile sits at position 10.
        adapter.clickListener.onVideoSelected(adapter.id, adapter.name, (VideoContent) currentItem.element, position == 10);
    }
}
