/*
 * Focus listener that scales up and highlights the captured view on gaining focus, and scales down
 * and unhighlights it on losing focus. It always acts on the constructor's view, not the callback
 * argument.
 */
package app.di;

import android.view.View;

import app.store.more.fetch.ViewUtils;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final View view;

    public FocusScaleListener(View view) {
        this.view = view;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        View target = view;
        if (hasFocus) {
            ViewUtils.scaleUp(target);
            ViewUtils.highlight(target);
        } else {
            ViewUtils.scaleDown(target);
            ViewUtils.unhighlight(target);
        }
    }
}
