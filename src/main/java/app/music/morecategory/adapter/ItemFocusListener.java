/*
 * Tracks the highlighted category card: on focus gain it clears the adapter's previously tracked
 * card, records and highlights this one and raises it; on loss it clears this card and drops its
 * elevation.
 */
package app.music.morecategory.adapter;

import android.view.View;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import androidx.core.view.ViewCompat;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public final class ItemFocusListener implements View.OnFocusChangeListener {

    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public ItemFocusListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        CategoryAdapter.CategoryViewHolder holder;

        CategoryAdapter categoryAdapter = this.adapter;
        CategoryAdapter.CategoryViewHolder currentHolder = this.holder;
        Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(currentHolder, "$this_with");
        // Elevation is 1 for a focused card and 0 otherwise, so the focused card draws above its
        // neighbours in the grid.
        int zLevel = 1;
        if (hasFocus) {
            // A previous card still recorded is reset first, so its highlight is removed before
            // this one is applied.
            CategoryAdapter.CategoryViewHolder categoryViewHolder = categoryAdapter.focusedHolder;
            if (categoryViewHolder != null) {
                categoryAdapter.resetHolder(categoryViewHolder);
            }

            FocusFixFrameLayout focusFixFrameLayout = currentHolder.binding.root;
            Intrinsics.checkNotNullExpressionValue(focusFixFrameLayout, "binding.flMoreCategoryGeneral");
            ViewUtils.unhighlight(focusFixFrameLayout);

            categoryAdapter.focusedHolder = currentHolder;
            FocusFixFrameLayout highlightedLayout = currentHolder.binding.root;
            Intrinsics.checkNotNullExpressionValue(highlightedLayout, "binding.flMoreCategoryGeneral");
            ViewUtils.highlight(highlightedLayout);

            holder = currentHolder;

        } else {

            holder = currentHolder;
            // resetHolder clears focusedHolder whichever holder it currently names.
            categoryAdapter.resetHolder(holder);
            zLevel = 0;
        }

        View view = holder.binding.root;
        float z = (float) zLevel;
        // ViewCompat applies elevation where the platform supports it.
        ViewCompat.setElevation(view, z);
    }
}
