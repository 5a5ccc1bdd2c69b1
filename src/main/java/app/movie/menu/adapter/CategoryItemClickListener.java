/*
 * Reports a click on a category tile to the adapter's clickListener, passing the section id, a
 * title, the tile's content and a see-more flag that is true only at position 10.
 */
package app.movie.menu.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final ObjectRef currentItem;
    public final int position;

    public CategoryItemClickListener(CategoryAdapter categoryAdapter, ObjectRef currentItem, int position) {
        this.adapter = categoryAdapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.adapter;
        ObjectRef currentItem = this.currentItem;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(currentItem, "$currentItem");
        String categoryName = adapter.name;
        CategoryContent content = (CategoryContent) currentItem.element;
        // The title defaults to the section name, and only a real item below position 10 replaces
        // it with its own name. For the trailing tile at 10, the content is null and the flag is
        // true.
        if (content != null && position != 10) {
            categoryName = content.getName();
        }
        adapter.clickListener.onCategoryClicked(adapter.id, categoryName, (CategoryContent) currentItem.element, position == 10);
    }
}
