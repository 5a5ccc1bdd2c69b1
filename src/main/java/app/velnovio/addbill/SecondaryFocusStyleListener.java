/*
 * Stateless focus listener shared through INSTANCE. It highlights and elevates any view that gains
 * focus, and unhighlights and lowers it when focus leaves, acting only on the view passed in.
 */
package app.velnovio.addbill;

import android.view.View;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryFocusStyleListener implements View.OnFocusChangeListener {
    public static final SecondaryFocusStyleListener INSTANCE = new SecondaryFocusStyleListener();

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = VelnoVioMainFragment.NO_FLAGS;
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
