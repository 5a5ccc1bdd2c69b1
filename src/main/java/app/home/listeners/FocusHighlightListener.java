/*
 * Stateless focus listener: ViewUtils highlights a view when it gains focus and removes the
 * highlight when it loses it.
 */
package app.home.listeners;

import android.view.View;

import app.store.more.fetch.ViewUtils;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
    /**
     * It holds no state, so this one shared instance can serve any number of views.
     */
    public static final FocusHighlightListener INSTANCE = new FocusHighlightListener();

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.highlight(view);
        } else {
            ViewUtils.unhighlight(view);
        }
    }
}
