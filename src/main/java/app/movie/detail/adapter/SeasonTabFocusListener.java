/*
 * Applies or clears focus styling on a season tab in SeasonAdapter as it gains or loses focus,
 * using the selected and focused tabs recorded by clicks.
 */
package app.movie.detail.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonTabFocusListener implements View.OnFocusChangeListener {
    public final SeasonAdapter.SeasonViewHolder holder;
    public final SeasonAdapter adapter;

    public SeasonTabFocusListener(SeasonAdapter.SeasonViewHolder seasonViewHolder, SeasonAdapter seasonAdapter) {
        this.holder = seasonViewHolder;
        this.adapter = seasonAdapter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SeasonAdapter.SeasonViewHolder holder = this.holder;
        SeasonAdapter adapter = this.adapter;
        if (hasFocus) {
            // The flag is true only when this tab is neither the selected tab nor the focused tab
            // recorded by clicks.
            adapter.applyFocusStyle(holder, !Intrinsics.areEqual(holder, adapter.selectedHolder) && !Intrinsics.areEqual(holder, adapter.focusedHolder));
        } else {
            // Focus loss clears the styling of the selected tab, which may not be this tab, and
            // leaves selectedHolder set.
            adapter.clearFocus(adapter.selectedHolder);
        }
    }
}
