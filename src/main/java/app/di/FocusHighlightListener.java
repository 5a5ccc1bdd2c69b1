/*
 * Focus listener that highlights the captured view when it gains focus and removes the highlight
 * when it loses focus. The view passed to onFocusChange is ignored in favor of the one captured at
 * construction.
 */
package app.di;

import android.view.View;

import app.store.more.fetch.ViewUtils;

public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final View view;

    public FocusHighlightListener(View view) {
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        View target = view;
        if (hasFocus) {
            ViewUtils.highlight(target);
        } else {
            ViewUtils.unhighlight(target);
        }
    }
}
