/*
 * Click handler for one card in the apps list: it keeps the adapter and the position captured when
 * the card was bound, and on click forwards that position to the adapter's PositionCallback.
 */
package app.ui.gallery.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AppClickListener implements View.OnClickListener {
    public final AppsAdapter adapter;
    public final int position;

    public AppClickListener(AppsAdapter appsAdapter, int i2) {
        this.adapter = appsAdapter;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        AppsAdapter appsAdapter = this.adapter;
        int i2 = this.position;
        Intrinsics.checkNotNullParameter(appsAdapter, "this$0");
        appsAdapter.listener.onPosition(i2);
    }
}
