/*
 * Forwards a click on one store tile to storeListener. It passes true for position 10 (the
 * trailing "more" placeholder), the id of the entry at that position, and the adapter's
 * categoryId.
 */
package app.store.list;

import android.view.View;

public final class StoreAppClickListener implements View.OnClickListener {
    public final int position;
    public final StoreAppAdapter adapter;


    public StoreAppClickListener(int i, StoreAppAdapter adapter) {
        this.position = i;
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        boolean z = this.position == 10;
        this.adapter.storeListener.onGameClick(z, this.adapter.apps.get(this.position).getId(), this.adapter.categoryId);
    }
}
