/*
 * Forwards the third slot layout's focus changes to applyFocusHighlight on the fragment; the view
 * argument is the layout itself, so the layout, not its image, is what gets passed on for
 * highlighting.
 */
package app.kids.screentime;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class SlotThreeFocusListener implements View.OnFocusChangeListener {
    public final ScreenTimeFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ScreenTimeFragment screenTimeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(screenTimeFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        screenTimeFragment.applyFocusHighlight(view, hasFocus);
    }

    public SlotThreeFocusListener(ScreenTimeFragment screenTimeFragment) {
        this.fragment = screenTimeFragment;
    }
}
