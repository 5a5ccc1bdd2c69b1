/*
 * Reports a click on a side music row as offset plus the row position plus one, reading offset
 * from the adapter at click time.
 */
package ui.music.sidelist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SideMusicClickListener implements View.OnClickListener {
    public final SideMusicAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        SideMusicAdapter this$0 = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // For example, offset 4 and position 0 report 5.
        this$0.listener.onItemSelected(this$0.offset + i + 1);
    }

    public SideMusicClickListener(SideMusicAdapter sideMusicAdapter, int i) {
        this.adapter = sideMusicAdapter;
        this.position = i;
    }
}
