/*
 * Drives the focus highlight of one category row. On gaining focus it clears the adapter's
 * previously selected row, then highlights this row's card and frame. It records the row as
 * selectedHolder and lifts it to elevation 1 so it draws above its neighbours. On losing focus it
 * removes the highlight and drops elevation to 0. Both holder fields come from the same bind call
 * and hold the same holder.
 */
package app.ui.store.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter.CategoryViewHolder boundHolder;

    public CategoryFocusListener(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryViewHolder categoryViewHolder, CategoryAdapter.CategoryViewHolder categoryViewHolder2) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
        this.boundHolder = categoryViewHolder2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        CategoryAdapter categoryAdapter = this.adapter;
        CategoryAdapter.CategoryViewHolder categoryViewHolder = this.holder;
        CategoryAdapter.CategoryViewHolder categoryViewHolder2 = this.boundHolder;
        Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(categoryViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(categoryViewHolder2, "$this_with");
        if (hasFocus) {
            // Clear the previously focused item before marking this one
            CategoryAdapter.CategoryViewHolder categoryViewHolder3 = categoryAdapter.selectedHolder;
            if (categoryViewHolder3 != null) {
                categoryAdapter.resetHolder(categoryViewHolder3);
            }
            CardView cardView = categoryViewHolder.binding.cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvCategoryGeneral");
            ViewUtils.highlight(cardView);
            // Recorded only after the old row is reset, because resetHolder sets selectedHolder to
            // null and would otherwise wipe this assignment.
            categoryAdapter.selectedHolder = categoryViewHolder;
            FrameLayout frameLayout = categoryViewHolder.binding.frameLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flCategoryGeneral");
            ViewUtils.highlight(frameLayout);
            FrameLayout frameLayout2 = categoryViewHolder2.binding.frameLayout;
            // Elevation 1 px makes the focused row draw above adjacent rows.
            ViewCompat.setElevation(frameLayout2, 1.0f);
            return;
        }
        // Losing focus unhighlights this row and leaves the adapter with no selected row until
        // another gains focus.
        categoryAdapter.resetHolder(categoryViewHolder);
        FrameLayout frameLayout3 = categoryViewHolder2.binding.frameLayout;
        ViewCompat.setElevation(frameLayout3, 0.0f);
    }
}
