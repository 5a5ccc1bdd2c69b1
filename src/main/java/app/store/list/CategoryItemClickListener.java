/*
 * Handles a click on one category tile. Position 10, the trailing placeholder, reports true with a
 * null code and name. Any other position reports false, together with the code and name of the
 * entry held in the reference that binding filled.
 */
package app.store.list;

import android.view.View;

import com.fennolin.torletra.data.model.others.game.GameCategoryContent;

import app.ui.listener.CategoryClickListener;

import kotlin.jvm.internal.Ref;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final int position;
    public final CategoryAdapter adapter;
    public final Ref.ObjectRef<GameCategoryContent> currentItem;


    public CategoryItemClickListener(int i, CategoryAdapter adapter, Ref.ObjectRef<GameCategoryContent> objectRef) {
        this.position = i;
        this.adapter = adapter;
        this.currentItem = objectRef;
    }

    public final void onClick(View view) {
        boolean z = this.position == 10;
        CategoryClickListener listener = this.adapter.clickListener;
        if (z) {
            listener.onCategoryClick(z, null, null);
            return;
        }
        // The reference is read at click time, after onBindViewHolder has set it for a real entry.
        Object object = this.currentItem.element;
        listener.onCategoryClick(z, ((GameCategoryContent) object).getCode(), this.currentItem.element.getName());
    }
}
