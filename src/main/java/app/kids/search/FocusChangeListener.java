package app.kids.search;

import android.view.View;

import app.store.more.fetch.ViewUtils;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Stateless, so one shared instance serves any view. Gaining focus calls ViewUtils.scaleUp and
     * losing it calls focusOut.
     */
    public static final FocusChangeListener INSTANCE = new FocusChangeListener();

    @Override public final void onFocusChange(View view, boolean z) {
        int flag = KidsSectionFragment.DEFAULT_FLAG;
        if (z) {
            ViewUtils.scaleUp(view);
        } else {
            ViewUtils.scaleDown(view);
        }
    }
}
