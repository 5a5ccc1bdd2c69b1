/*
 * Handles a click on a NewsAdapter row by first requesting focus on the row's root, then reporting
 * the position captured at construction to the adapter's clickListener. Requesting focus first
 * lets any focus listener on that root do its styling and scrolling before the click callback
 * runs.
 */
package app.home.carousel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsAdapter.NewsViewHolder boundHolder;
    public final NewsAdapter adapter;
    public final int position;

    public NewsItemClickListener(NewsAdapter.NewsViewHolder boundHolder, NewsAdapter adapter, int position) {
        this.boundHolder = boundHolder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NewsAdapter.NewsViewHolder boundHolder = this.boundHolder;
        NewsAdapter newsAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(boundHolder, "$this_with");
        Intrinsics.checkNotNullParameter(newsAdapter, "this$0");
        boundHolder.binding.root.requestFocus();
        newsAdapter.clickListener.onPosition(position);
    }
}
