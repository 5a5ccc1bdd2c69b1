/*
 * Moves the highlight between category tiles as focus changes, keeping the owning adapter's
 * focusedFrame pointed at the highlighted frame. On focus gain it clears the highlight and
 * elevation of the previously stored frame, then highlights this holder's frame, brings it to
 * front and raises its elevation to 1. On focus loss it clears this frame's highlight and
 * elevation and sets the shared field to null.
 */
package app.news.category.adapter;

import android.view.View;
import android.widget.FrameLayout;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFocusListener implements View.OnFocusChangeListener {
    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter owner;

    public CategoryFocusListener(CategoryAdapter owner, CategoryAdapter.CategoryViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        CategoryAdapter adapter = this.owner;
        CategoryAdapter.CategoryViewHolder holder = this.holder;

        // z is true when the view gained focus.
        if (z) {
            // The stored frame is cleared even if it is this same frame; it is highlighted again
            // just below.
            if (adapter.focusedFrame != null) {
                FrameLayout frameLayout = adapter.focusedFrame;
                ViewUtils.unhighlight(frameLayout);
                FrameLayout focusedFrame = adapter.focusedFrame;
                if (focusedFrame != null) {
                    ViewUtils.unhighlight(focusedFrame);
                }
                FrameLayout frameLayout2 = adapter.focusedFrame;
                Intrinsics.checkNotNull(frameLayout2);
                ViewCompat.setElevation(frameLayout2, 0.0f);
            }
            FrameLayout frameLayout3 = holder.binding.frameContainer;
            ViewUtils.highlight(frameLayout3);
            FrameLayout frameLayout4 = holder.binding.frameContainer;
            ViewUtils.bringToFront(frameLayout4);
            ViewCompat.setElevation(holder.binding.frameContainer, 1.0f);

            // Recorded so the next focus gain or click can clear this highlight.
            adapter.focusedFrame = holder.binding.frameContainer;

            return;
        }
        FrameLayout frameLayout = holder.binding.frameContainer;
        ViewUtils.unhighlight(frameLayout);
        FrameLayout clearFrameLayout = holder.binding.frameContainer;
        ViewUtils.unhighlight(clearFrameLayout);
        ViewCompat.setElevation(holder.binding.frameContainer, 0.0f);

        // Nulled regardless of which frame is stored, so the next focus gain finds nothing to
        // clear; this branch has already cleared its own frame.
        adapter.focusedFrame = null;
    }
}
