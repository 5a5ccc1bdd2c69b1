/*
 * Stateless focus listener that calls ViewUtils.scaleUp on a view gaining focus and scaleDown on
 * one losing it; its shared INSTANCE serves clKidsMainSetting.
 */
package app.kids.main;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.store.more.fetch.ViewUtils;

public final class FocusEffectListener implements View.OnFocusChangeListener {
    public static final FocusEffectListener INSTANCE = new FocusEffectListener();

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = KidsMainFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        if (z) {
            ViewUtils.scaleUp(view);
        } else {
            ViewUtils.scaleDown(view);
        }
    }
}
