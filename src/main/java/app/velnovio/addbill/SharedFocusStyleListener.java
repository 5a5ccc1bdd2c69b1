/*
 * Stateless focus listener kept as the single INSTANCE and shareable across views. Gaining focus
 * highlights and elevates the passed view; losing it unhighlights and lowers that same view.
 */
package app.velnovio.addbill;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SharedFocusStyleListener implements View.OnFocusChangeListener {
    public static final SharedFocusStyleListener INSTANCE = new SharedFocusStyleListener();

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = VelnoVioBillMainFragment.DEFAULT_INDEX;
        // A null view fails this check before any styling is applied.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        if (z) {
            ViewUtils.highlight(view);
            ViewUtils.elevate(view);
            return;
        }
        ViewUtils.unhighlight(view);
        ViewUtils.lower(view);
    }
}
