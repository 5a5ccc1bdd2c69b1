/*
 * Click handler for one category tile. It reports the adapter's section and the CategoryContent
 * held in currentItem to the adapter's click listener.
 */
package app.music.menu;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.CategoryContent;
import kotlin.jvm.internal.Ref;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryMenuAdapter adapter;
    public final Ref.ObjectRef currentItem;
    public final int position;

    public CategoryClickListener(CategoryMenuAdapter categoryMenuAdapter, Ref.ObjectRef currentItem, int position) {
        this.adapter = categoryMenuAdapter;
        this.currentItem = currentItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CategoryMenuAdapter categoryMenuAdapter = this.adapter;
        Ref.ObjectRef currentItem = this.currentItem;
        int position = this.position;
        // The element is read and cast when the click happens. The last argument is true only for
        // a tile bound at position 10.
        categoryMenuAdapter.clickListener.onCategorySelected(categoryMenuAdapter.section, (CategoryContent) currentItem.element, position == 10);
    }
}
