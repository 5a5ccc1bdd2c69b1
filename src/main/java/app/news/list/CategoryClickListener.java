/*
 * Handles a click on a category card by moving the enlarged, highlighted state from the adapter's
 * focusedView to this card and then reporting the click to the adapter's clickListener. Because of
 * this, a click marks the card even when the click did not come through focus.
 */
package app.news.list;

import android.view.View;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.news.CategoryContent;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;
    /**
     * The holder created for this bind in CategoryAdapter; it is read at click time and holds null
     * for the more tile.
     */
    public final Ref.ObjectRef<CategoryContent> currentItem;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CategoryAdapter adapter = this.adapter;
        CategoryAdapter.CategoryViewHolder holder = this.holder;
        Ref.ObjectRef<CategoryContent> currentItem = this.currentItem;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        if (adapter.focusedView != null) {
            ViewUtils.scaleDown(adapter.focusedView);
            ViewUtils.unhighlight(adapter.focusedView);
            ViewCompat.setElevation(adapter.focusedView, 0.0f);
        }
        ViewUtils.scaleUp(holder.binding.frameContainer);
        ViewUtils.highlight(holder.binding.frameContainer);
        ViewCompat.setElevation(holder.binding.frameContainer, 1.0f);
        adapter.focusedView = holder.binding.frameContainer;
        String defaultName = adapter.defaultName;
        CategoryContent categoryContent = (CategoryContent) currentItem.element;
        // The "more" tile keeps the default name; real categories pass their own name.
        if (categoryContent != null && !(adapter.showMore && position == 10)) {
            defaultName = categoryContent.getName();
        }
        // The last argument flags the more tile; for that tile the item passed is null.
        adapter.clickListener.onCategoryClick(adapter.listId, defaultName, (CategoryContent) currentItem.element, adapter.showMore && position == 10);
    }

    public CategoryClickListener(final CategoryAdapter categoryAdapter, final CategoryAdapter.CategoryViewHolder categoryViewHolder, final Ref.ObjectRef<CategoryContent> currentItem, final int position) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
        this.currentItem = currentItem;
        this.position = position;
    }
}
