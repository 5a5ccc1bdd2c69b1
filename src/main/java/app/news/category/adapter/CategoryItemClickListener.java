/*
 * Handles a tap on a category tile: it moves the highlight to the tapped frame the same way
 * CategoryFocusListener does on focus gain, then reports the choice through the adapter's
 * clickListener. The item Ref and position are captured when onBindViewHolder attaches the
 * listener, so the report reflects the last bind of this holder.
 */
package app.news.category.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.fennolin.torletra.data.model.others.news.CategoryContent;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter owner;
    public final Ref.ObjectRef item;
    public final int position;

    public CategoryItemClickListener(CategoryAdapter owner, CategoryAdapter.CategoryViewHolder holder, Ref.ObjectRef item, int position) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = this.owner;
        CategoryAdapter.CategoryViewHolder holder = this.holder;
        Ref.ObjectRef currentItem = item;
        int position = this.position;

        if (adapter.focusedFrame != null) {
            FrameLayout frameLayout = adapter.focusedFrame;
            ViewUtils.unhighlight(frameLayout);
            FrameLayout focusedFrame = adapter.focusedFrame;
            if (focusedFrame != null) {
                ViewUtils.unhighlight(focusedFrame);
            }
            FrameLayout frameLayout2 = adapter.focusedFrame;
            Intrinsics.checkNotNull(frameLayout2);
            ViewCompat.setElevation(frameLayout2, 0.0f);
        }
        FrameLayout frameLayout3 = holder.binding.frameContainer;
        ViewUtils.highlight(frameLayout3);
        FrameLayout frameLayout4 = holder.binding.frameContainer;
        ViewUtils.bringToFront(frameLayout4);
        ViewCompat.setElevation(holder.binding.frameContainer, 1.0f);

        adapter.focusedFrame = holder.binding.frameContainer;

        // The label defaults to the adapter's title and becomes the category name for a real tile.
        // Example: with showMore, position 10 is the blank tile, so title and true are sent;
        // position 3 sends its name and false. Without showMore, position 10 is an ordinary
        // category.
        String string = adapter.title;
        if (currentItem.element != null && !(adapter.showMore && position == 10)) {
            string = ((CategoryContent) currentItem.element).getName();
        }

        // For the "more" tile the category argument is null, because onBindViewHolder never fills
        // the Ref there.
        adapter.clickListener.onCategoryClick(adapter.categoryId,
                string,
                (CategoryContent) currentItem.element,
                adapter.showMore && position == 10
        );
    }
}
