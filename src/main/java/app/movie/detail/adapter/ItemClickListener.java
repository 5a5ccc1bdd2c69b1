/*
 * Reports a click on an image in MovieImageAdapter by passing the adapter's whole imagesUrl list
 * and the clicked position to clickListener.onPermissionsResult.
 */
package app.movie.detail.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final MovieImageAdapter adapter;
    public final int position;

    public ItemClickListener(MovieImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MovieImageAdapter adapter = this.adapter;
        int position = this.position;
        // The position is fixed when the listener is created.
        adapter.clickListener.onPermissionsResult(adapter.imagesUrl, position);
    }
}
