/*
 * Keeps the scale and highlight on whichever category card has focus, using the adapter's
 * selectedHolder as the shared record of the marked card. On gaining focus it first reverts the
 * recorded card and then marks this one. On losing focus it reverts this card and clears the
 * record.
 */
package app.listing.adapter;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryHolder holder;

    public CategoryFocusListener(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryHolder categoryHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        CategoryAdapter.CategoryHolder categoryHolder = holder;
        // z is true when the card gains focus.
        if (z) {
            if (adapter.selectedHolder != null) {
                CategoryAdapter.CategoryHolder categoryHolder2 = adapter.selectedHolder;
                Intrinsics.checkNotNull(categoryHolder2);
                ViewUtils.scaleDown(categoryHolder2.getCard());
                CategoryAdapter.CategoryHolder categoryHolder3 = adapter.selectedHolder;
                Intrinsics.checkNotNull(categoryHolder3);
                ViewUtils.unhighlight(categoryHolder3.getCard());
            }
            ViewUtils.scaleUp(holder.getCard());
            ViewUtils.highlight(holder.getCard());
        } else {
            ViewUtils.scaleDown(holder.getCard());
            ViewUtils.unhighlight(holder.getCard());
            // Losing focus clears selectedHolder even when the recorded card is a different one.
            categoryHolder = null;
        }
        adapter.selectedHolder = categoryHolder;
    }
}
