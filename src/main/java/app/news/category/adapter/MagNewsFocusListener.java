/*
 * Moves the highlight between NewsMoreAdapter rows as focus changes, using the row binding's
 * focusFrame and the adapter's shared focusFrame field. On gain it clears the previously stored
 * frame, then highlights, brings to front and raises this row's frame; on loss it clears this
 * frame and nulls the shared field.
 */
package app.news.category.adapter;

import android.view.View;

import com.fennolin.torletra.components.view.FocusFixFrameLayout;

import app.store.more.fetch.ViewUtils;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class MagNewsFocusListener implements View.OnFocusChangeListener {

    public final NewsMoreAdapter.MoreViewHolder holder;
    public final NewsMoreAdapter owner;

    public MagNewsFocusListener(NewsMoreAdapter owner, NewsMoreAdapter.MoreViewHolder holder) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        NewsMoreAdapter.MoreViewHolder viewHolder = holder;
        NewsMoreAdapter adapter = owner;

        if (hasFocus) {

            // Clearing is skipped when the stored frame is the very view gaining focus, so a frame
            // that regains focus is not cleared first.
            if (adapter.focusFrame != null && !(Intrinsics.areEqual(adapter.focusFrame, v))) {
                FocusFixFrameLayout focusFrameLayout = adapter.focusFrame;
                if (focusFrameLayout != null) {
                    ViewUtils.unhighlight(focusFrameLayout);
                }
                FocusFixFrameLayout focusFrameLayout2 = adapter.focusFrame;
                if (focusFrameLayout2 != null) {
                    ViewUtils.unhighlight(focusFrameLayout2);
                }
                FocusFixFrameLayout focusFrameLayout3 = adapter.focusFrame;
                Intrinsics.checkNotNull(focusFrameLayout3);
                ViewCompat.setElevation(focusFrameLayout3, 0.0f);

            }
            FocusFixFrameLayout focusFrameLayout = viewHolder.binding.focusFrame;
            ViewUtils.highlight(focusFrameLayout);
            FocusFixFrameLayout focusFrameLayout2 = viewHolder.binding.focusFrame;
            ViewUtils.bringToFront(focusFrameLayout2);
            ViewCompat.setElevation(viewHolder.binding.focusFrame, 1.0f);
            // Stored so the next focus gain can clear it.
            adapter.focusFrame = viewHolder.binding.focusFrame;
        } else {

            FocusFixFrameLayout focusFrameLayout = viewHolder.binding.focusFrame;
            ViewUtils.unhighlight(focusFrameLayout);
            FocusFixFrameLayout focusFrameLayout2 = viewHolder.binding.focusFrame;
            ViewUtils.unhighlight(focusFrameLayout2);
            ViewCompat.setElevation(viewHolder.binding.focusFrame, 0.0f);
            // Nulled regardless of which frame is stored; the frame losing focus was already
            // cleared above.
            adapter.focusFrame = null;
        }
    }
}
