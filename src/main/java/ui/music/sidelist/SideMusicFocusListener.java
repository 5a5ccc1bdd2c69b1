/*
 * Moves the side-list highlight using the adapter's focusedHolder. On focus gain it clears the
 * recorded row through clearFocus, highlights this row's focus container, shows its status icon
 * and records the row. On focus loss it clears whatever row is recorded.
 */
package ui.music.sidelist;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SideMusicFocusListener implements View.OnFocusChangeListener {
    public final SideMusicAdapter adapter;
    public final SideMusicAdapter.SideMusicViewHolder holder;

    @Override
    public final void onFocusChange(View view, boolean z) {
        SideMusicAdapter this$0 = this.adapter;
        SideMusicAdapter.SideMusicViewHolder this_with = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        if (z) {
            SideMusicAdapter.SideMusicViewHolder focusedHolder = this$0.focusedHolder;
            if (focusedHolder != null) {
                // Clearing first takes the highlight and status icon off the previously recorded
                // row before this row takes them.
                this$0.clearFocus(focusedHolder);
            }
            ConstraintLayout constraintLayout = this_with.binding.clSideMusicItemFocus;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clSideMusicItemFocus");
            ViewUtils.highlight(constraintLayout);
            this_with.binding.imgItemSideMusicStatus.setVisibility(View.VISIBLE);
            this$0.focusedHolder = this_with;
            return;
        }
        // Clears the recorded holder, which need not be this one; if focusedHolder is already
        // null, clearFocus does nothing.
        this$0.clearFocus(this$0.focusedHolder);
    }

    public SideMusicFocusListener(SideMusicAdapter sideMusicAdapter, SideMusicAdapter.SideMusicViewHolder sideMusicViewHolder) {
        this.adapter = sideMusicAdapter;
        this.holder = sideMusicViewHolder;
    }
}
