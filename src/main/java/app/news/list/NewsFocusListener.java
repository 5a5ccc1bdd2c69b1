/*
 * Gives a news card the focused look and reports its banner. On gaining focus it demotes the
 * adapter's previous focusedView, enlarges and highlights this card, records it and passes the
 * item's banner URL to focusListener. On losing focus it demotes this card and clears focusedView.
 */
package app.news.list;

import android.view.View;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NewsFocusListener implements View.OnFocusChangeListener {
    public final NewsAdapter adapter;
    public final NewsAdapter.NewsViewHolder holder;
    public final int position;

    public NewsFocusListener(final NewsAdapter newsAdapter, final NewsAdapter.NewsViewHolder newsViewHolder, final int position) {
        this.adapter = newsAdapter;
        this.holder = newsViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        NewsAdapter adapter = this.adapter;
        NewsAdapter.NewsViewHolder holder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        if (hasFocus) {
            // Reset the previously focused card unless focus came back to the same view.
            if (adapter.focusedView != null && !Intrinsics.areEqual(adapter.focusedView, view)) {
                ViewUtils.scaleDown(adapter.focusedView);
                ViewUtils.unhighlight(adapter.focusedView);
                ViewCompat.setElevation(adapter.focusedView, 0.0f);
            }
            ViewUtils.scaleUp(holder.binding.root);
            ViewUtils.highlight(holder.binding.root);
            ViewCompat.setElevation(holder.binding.root, 1.0f);
            adapter.focusedView = holder.binding.root;
            // Guards the lookup into news: with exactly ten items and the more tile at position
            // 10, 10 is not below 10, so nothing is reported; a capped list of 14 reports news
            // entry 10's banner for that tile.
            if (position < adapter.news.size()) {
                adapter.focusListener.onText(adapter.news.get(position).getBannerUrl());
            }
        } else {
            ViewUtils.scaleDown(holder.binding.root);
            ViewUtils.unhighlight(holder.binding.root);
            ViewCompat.setElevation(holder.binding.root, 0.0f);
            // Cleared so that a later gain has nothing to demote.
            adapter.focusedView = null;
        }
    }
}
