/*
 * On a click, moves focus to the clicked card, so the card gets the focused look from its focus
 * listener if it was not focused yet. It then reports the item to the adapter's clickListener
 * together with listId, title, a more-tile flag and listType.
 */
package app.news.list;

import android.view.View;

import com.fennolin.torletra.data.model.others.news.MagNewsContent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter.NewsViewHolder holder;
    public final NewsAdapter adapter;
    public final Ref.ObjectRef<MagNewsContent> currentItem;
    public final int position;

    public NewsClickListener(final NewsAdapter.NewsViewHolder newsViewHolder, final NewsAdapter newsAdapter, final Ref.ObjectRef<MagNewsContent> currentItem, final int position) {
        this.holder = newsViewHolder;
        this.adapter = newsAdapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewsAdapter.NewsViewHolder newsViewHolder = this.holder;
        NewsAdapter newsAdapter = this.adapter;
        Ref.ObjectRef<MagNewsContent> currentItem = this.currentItem;
        int i = this.position;
        Intrinsics.checkNotNullParameter(newsViewHolder, "$this_with");
        Intrinsics.checkNotNullParameter(newsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        newsViewHolder.binding.root.requestFocus();
        // The flag is true only for position 10 of a capped list, where currentItem holds null.
        newsAdapter.clickListener.onMagNewsClick(newsAdapter.listId, newsAdapter.title, (MagNewsContent) currentItem.element, newsAdapter.showMore && i == 10, newsAdapter.listType);
    }
}
