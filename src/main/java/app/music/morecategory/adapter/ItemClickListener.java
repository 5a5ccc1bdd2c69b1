/*
 * Click handler for one category card that passes the item captured at bind time to the adapter's
 * CategoryListener.
 */
package app.music.morecategory.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final CategoryContent item;

    public ItemClickListener(CategoryAdapter adapter, CategoryContent item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        CategoryAdapter categoryAdapter = this.adapter;
        CategoryContent currentItem = this.item;
        // Kotlin null checks on the captured adapter and item fail fast before the callback runs.
        Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        categoryAdapter.clickListener.onCategoryContent(currentItem);
    }
}
