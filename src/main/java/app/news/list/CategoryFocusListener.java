/*
 * Keeps one enlarged, highlighted category card per adapter: gaining focus demotes the adapter's
 * previous focusedView and promotes this card, and losing focus demotes this card and clears
 * focusedView.
 */
package app.news.list;

import android.view.View;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryFocusListener(final CategoryAdapter categoryAdapter, final CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        CategoryAdapter adapter = this.adapter;
        CategoryAdapter.CategoryViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_with");
        if (hasFocus) {
            // If the previous card is this same card, it is scaled down here and scaled straight
            // back up below.
            if (adapter.focusedView != null) {
                ViewUtils.scaleDown(adapter.focusedView);
                ViewUtils.unhighlight(adapter.focusedView);
                ViewCompat.setElevation(adapter.focusedView, 0.0f);
            }
            ViewUtils.scaleUp(holder.binding.frameContainer);
            ViewUtils.highlight(holder.binding.frameContainer);
            ViewCompat.setElevation(holder.binding.frameContainer, 1.0f);
            // Recorded so that the next focus or click can demote this card.
            adapter.focusedView = holder.binding.frameContainer;
            return;
        }
        ViewUtils.scaleDown(holder.binding.frameContainer);
        ViewUtils.unhighlight(holder.binding.frameContainer);
        ViewCompat.setElevation(holder.binding.frameContainer, 0.0f);
        // Cleared on focus loss, so a later gain finds nothing to demote.
        adapter.focusedView = null;
    }
}
