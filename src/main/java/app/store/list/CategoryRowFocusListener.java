/*
 * Applies the same highlight, scaling and elevation changes as the item focus listener when a
 * category tile gains or loses focus, but reports no image URL. On focus gain it clears the
 * adapter's previously focused holder before making this one the focusedHolder.
 */
package app.store.list;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class CategoryRowFocusListener implements View.OnFocusChangeListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter.CategoryViewHolder viewHolder;


    public CategoryRowFocusListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder, CategoryAdapter.CategoryViewHolder itemFocus) {
        this.adapter = adapter;
        this.holder = holder;
        this.viewHolder = itemFocus;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        FrameLayout frameLayout;
        // The elevation defaults to 0 for focus loss and becomes 1 only on focus gain, so a single
        // setElevation call at the end serves both branches.
        float f = 0.0f;
        if (!hasFocus) {
            this.adapter.clearFocusedHolder(this.holder);
            frameLayout = this.viewHolder.binding.frameLayout;
        } else {
            CategoryAdapter.CategoryViewHolder previous = this.adapter.focusedHolder;
            if (previous != null) {
                this.adapter.clearFocusedHolder(previous);
            }
            this.adapter.setFocusedHolder(this.holder);
            frameLayout = this.viewHolder.binding.frameLayout;
            f = 1.0f;
        }
        ViewCompat.setElevation(frameLayout, f);
    }
}
