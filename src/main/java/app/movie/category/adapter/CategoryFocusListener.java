/*
 * Handles focus changes on one category card, with its holder fixed at bind time. On gaining focus
 * it resets whichever card the adapter last recorded, then enlarges, highlights and raises this
 * card and records it as focused. On losing focus it undoes all of that and clears the record.
 */
package app.movie.category.adapter;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.store.more.fetch.ViewUtils;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryFocusListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void onFocusChange(View view, boolean focus) {
        CategoryAdapter adapter = this.adapter;
        CategoryAdapter.CategoryViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (focus) {
            CategoryAdapter.CategoryViewHolder focusedHolder = adapter.focusedHolder;

            // The previous card is reset here in case its own focus-loss event has not run yet.
            if (focusedHolder != null) {
                ViewUtils.unhighlight(focusedHolder.frame);
                ViewUtils.scaleDown(focusedHolder.card);
                adapter.focusedHolder = null;
            }
            ViewUtils.scaleUp(holder.card);
            adapter.focusedHolder = holder;
            ViewUtils.highlight(holder.frame);
            // Elevation 1 draws the enlarged card above its neighbours; it returns to 0 on focus
            // loss.
            ViewCompat.setElevation(holder.frame, 1f);
        } else {
            ViewUtils.unhighlight(holder.frame);
            ViewUtils.scaleDown(holder.card);
            adapter.focusedHolder = null;
            ViewCompat.setElevation(holder.frame, 0f);
        }
    }
}
