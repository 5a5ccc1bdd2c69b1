/*
 * Click handler for one category card: it holds the adapter and the item bound to that card, and
 * forwards the item to the adapter's CategoryContentListener, which MovieMoreCategoryFragment
 * implements to open that category's list.
 */
package app.movie.category.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryContent item;

    public CategoryItemClickListener(CategoryAdapter adapter, CategoryContent item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.adapter;
        CategoryContent currentItem = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        // The item was fixed when the listener was created at bind time, so a click reports that
        // card's item.
        adapter.clickListener.onCategorySelected(currentItem);
    }
}
