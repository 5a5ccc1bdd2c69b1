/*
 * Applies the shared focus styling to whatever view it is set on: ViewUtils.highlight on gaining
 * focus and ViewUtils.unhighlight on losing it.
 */
package app.kids.main;

import android.view.View;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class KidsFocusHighlightListener implements View.OnFocusChangeListener {
    /**
     * The listener keeps no state, so this single instance can be set on many views.
     */
    public static final KidsFocusHighlightListener INSTANCE = new KidsFocusHighlightListener();

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int position = KidsMainFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        if (hasFocus) {
            ViewUtils.highlight(view);
        } else {
            ViewUtils.unhighlight(view);
        }
    }
}
