/*
 * Passes the package name of the long-pressed store entry to the adapter's appActionListener. It
 * skips the placeholder and does nothing when the listener is null.
 */
package app.store.list;

import android.view.View;

import app.ui.listener.PackageLongClickListener;

public final class StoreAppLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final StoreAppAdapter adapter;


    public StoreAppLongClickListener(int i, StoreAppAdapter adapter) {
        this.position = i;
        this.adapter = adapter;
    }

    public final boolean onLongClick(View view) {
        // Position 10 is the trailing "more" item, which has no package
        if (this.position != 10) {
            PackageLongClickListener listener = this.adapter.appActionListener;
            // appActionListener may be null, in which case the long press is consumed and nothing
            // else happens.
            if (listener != null) {
                listener.onPackageLongClick(this.adapter.apps.get(this.position).getPackageName());
            }
        }
        // Returning true consumes the long press in every case, so releasing it does not also
        // trigger a click.
        return true;
    }
}
