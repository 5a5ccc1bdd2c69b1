/*
 * Reacts to focus changes on one category tile. On focus gain it clears whichever holder the
 * adapter last highlighted, highlights this one and raises its frame elevation to 1 so it draws
 * above its neighbours. It also passes the entry's image URL to the adapter's focusListener when
 * that URL is not null. On focus loss it clears this holder and drops the elevation back to 0.
 */
package app.store.list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class CategoryItemFocusListener implements View.OnFocusChangeListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter.CategoryViewHolder viewHolder;
    public final int position;


    public CategoryItemFocusListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder, CategoryAdapter.CategoryViewHolder itemFocus, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.viewHolder = itemFocus;
        this.position = position;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.adapter.clearFocusedHolder(this.holder);
            FrameLayout frameLayout = this.viewHolder.binding.frameLayout;
            ViewCompat.setElevation(frameLayout, 0.0f);
            return;
        }
        CategoryAdapter.CategoryViewHolder previous = this.adapter.focusedHolder;
        if (previous != null) {
            this.adapter.clearFocusedHolder(previous);
        }
        this.adapter.setFocusedHolder(this.holder);
        FrameLayout frameLayout2 = this.viewHolder.binding.frameLayout;
        ViewCompat.setElevation(frameLayout2, 1.0f);
        // The position is fixed when the listener is created at bind time, so it indexes the
        // adapter's list directly.
        String imageUrl = this.adapter.categories.get(this.position).getImageUrl();
        if (imageUrl != null) {
            this.adapter.focusListener.onText(imageUrl);
        }
    }
}
