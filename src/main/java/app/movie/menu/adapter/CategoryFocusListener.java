/*
 * Drives the highlight of a category tile as focus moves. Gaining focus first clears whichever
 * tile the adapter last recorded, then scales up this card, records this holder as selectedHolder
 * and highlights its frame. Losing focus clears this holder. Elevation goes to 1 on gain and back
 * to 0 on loss, so the focused frame draws above its neighbours.
 */
package app.movie.menu.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryFocusListener(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CategoryAdapter adapter = this.adapter;
        CategoryAdapter.CategoryViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        FrameLayout frameLayout;
        float level;
        if (hasFocus) {
            CategoryAdapter.CategoryViewHolder selectedHolder = adapter.selectedHolder;
            // Clearing the previous tile before recording this one keeps a single enlarged,
            // highlighted tile in the row.
            if (selectedHolder != null) {
                adapter.clearSelection(selectedHolder);
            }
            CardView cardView = holder.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvCategoryGeneral");
            ViewUtils.scaleUp(cardView);
            adapter.selectedHolder = holder;
            FrameLayout focusedFrame = holder.binding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(focusedFrame, "binding.flCategoryGeneral");
            ViewUtils.highlight(focusedFrame);
            frameLayout = holder.binding.frameLayout;
            level = 1.0f;
        } else {
            adapter.clearSelection(holder);
            frameLayout = holder.binding.frameLayout;
            level = 0.0f;
        }
        // Both branches set frameLayout and level, so the elevation is applied once here for
        // either case.
        ViewCompat.setElevation(frameLayout, level);
    }
}
