package app.kids.screentime;

import android.view.View;

/**
 * Forwards focus changes of the third slot layout to the fragment, which highlights on gain and
 * clears on loss.
 */
public final class SlotThreeFocusListener implements View.OnFocusChangeListener {
    public final ScreenTimeFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ScreenTimeFragment screenTimeFragment = this.fragment;
        k.o.b.g_2.e(screenTimeFragment, "this$0");
        k.o.b.g_2.d(view, "view");
        screenTimeFragment.applyFocusHighlight(view, hasFocus);
    }

    public SlotThreeFocusListener(ScreenTimeFragment screenTimeFragment) {
        this.fragment = screenTimeFragment;
    }
}
