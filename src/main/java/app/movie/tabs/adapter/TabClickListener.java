/*
 * Created for each bound tab row. A click reports the adapter's selectedIndex and this row's
 * position to the listener, then stores the position as the new selection.
 */
package app.movie.tabs.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final TabAdapter adapter;
    public final int position;

    public TabClickListener(TabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        TabAdapter adapter1 = adapter;
        int position = this.position;

        Intrinsics.checkNotNullParameter(adapter1, "this$0");
        adapter1.clickListener.
                onPositionChanged(adapter1.selectedIndex, position);
        // Updated after the call, so the listener receives the previous selection as lastTabIndex.
        adapter1.selectedIndex = position;

    }
}
