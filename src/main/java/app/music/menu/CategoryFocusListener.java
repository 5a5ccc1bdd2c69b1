/*
 * Focus handler for one category tile, which tracks the tile last given focus in the adapter's
 * holder field. On gaining focus it passes any earlier holder to recycleHolder and applies
 * ViewUtils.highlight to the tile's frame layout. It then records this holder and raises the frame
 * to elevation 1 so it draws above nearby tiles. On losing focus it calls recycleHolder on its own
 * holder and sets the elevation back to 0.
 */
package app.music.menu;

import android.view.View;
import android.widget.FrameLayout;

import app.store.more.fetch.ViewUtils;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.core.view.ViewCompat;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoryMenuAdapter adapter;
    public final CategoryMenuAdapter.CategoryViewHolder this_with;

    public CategoryFocusListener(CategoryMenuAdapter categoryMenuAdapter, CategoryMenuAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryMenuAdapter;
        this.this_with = categoryViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        CategoryMenuAdapter categoryMenuAdapter = this.adapter;
        CategoryMenuAdapter.CategoryViewHolder categoryViewHolder = this.this_with;
        if (hasFocus) {
            CategoryMenuAdapter.CategoryViewHolder categoryViewHolder2 = categoryMenuAdapter.holder;
            if (categoryViewHolder2 != null) {
                // Done before holder is overwritten below, so the old tile can still be reached.
                categoryMenuAdapter.recycleHolder(categoryViewHolder2);
            }
            FrameLayout frameLayout = categoryViewHolder.binding.frameLayout;
            ViewUtils.highlight(frameLayout);
            categoryMenuAdapter.holder = categoryViewHolder;
            FrameLayout frameLayout2 = categoryViewHolder.binding.frameLayout;
            ViewUtils.highlight(frameLayout2);
            FrameLayout frameLayout3 = categoryViewHolder.binding.frameLayout;
            ViewCompat.setElevation(frameLayout3, 1.0f);
            return;
        }
        categoryMenuAdapter.recycleHolder(categoryViewHolder);
        FrameLayout frameLayout4 = categoryViewHolder.binding.frameLayout;
        ViewCompat.setElevation(frameLayout4, 0.0f);
    }
}
