/*
 * Keeps one card enlarged at a time. Gaining focus scales up and highlights this holder's card and
 * records the holder in the adapter's selectedHolder. Losing focus undoes this through
 * clearSelection.
 */
package app.applications.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ui.binding.CategoryItemBinding;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationFocusListener implements View.OnFocusChangeListener {
    public final ApplicationAdapter adapter;
    public final ApplicationAdapter.ApplicationViewHolder holder;

    public ApplicationFocusListener(ApplicationAdapter adapter, ApplicationAdapter.ApplicationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Any card still recorded as selected is shrunk before this one is enlarged, so this
            // path never leaves two cards enlarged together.
            if (adapter.selectedHolder != null) {
                adapter.clearSelection(adapter.selectedHolder);
            }

            final CategoryItemBinding binding = holder.binding;
            CardView cardView = binding.cvSingleCategoryItem;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvApplication");
            ViewUtils.scaleUp(cardView);
            // Recorded between scaling and highlighting, so a later focus change finds this holder
            // to clear.
            adapter.selectedHolder = holder;

            FrameLayout frameLayout = binding.flSingleCategoryItemImage;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flApplicationRow");
            ViewUtils.highlight(frameLayout);
        } else {
            // On focus loss selectedHolder becomes null even if a different holder was recorded.
            adapter.clearSelection(holder);
        }
    }
}
