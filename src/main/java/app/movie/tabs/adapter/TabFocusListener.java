/*
 * Mirrors keyboard or remote focus on a tab's title view, calling ViewUtils.select when it gains
 * focus and unselect when it loses it. This is separate from the selected flag that TabAdapter
 * uses for colours and background.
 */
package app.movie.tabs.adapter;

import android.view.View;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TabFocusListener implements View.OnFocusChangeListener {
    public final TabAdapter.TabViewHolder holder;

    public TabFocusListener(TabAdapter.TabViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        TabAdapter.TabViewHolder tabViewHolder = holder;
        Intrinsics.checkNotNullParameter(tabViewHolder, "$this_with");
        if (hasFocus)
            ViewUtils.select(tabViewHolder.binding.titleText);
        else
            ViewUtils.unselect(tabViewHolder.binding.titleText);

    }
}
