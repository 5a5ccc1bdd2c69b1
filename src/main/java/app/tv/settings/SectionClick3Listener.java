/*
 * On click, asks the owning ScreenSaverFragment to apply the timeout option with index 3; sibling
 * listeners pass 0 through 2, 4 and 5.
 */
package app.tv.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SectionClick3Listener implements View.OnClickListener {
    public final ScreenSaverFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenSaverFragment screenSaverFragment = this.fragment;
        int index = ScreenSaverFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(screenSaverFragment, "this$0");
        // The literal 3 is what sets this listener apart; how the index maps to a timeout is
        // decided inside applyScreenOffTimeout.
        screenSaverFragment.applyScreenOffTimeout(3);
    }

    public SectionClick3Listener(ScreenSaverFragment screenSaverFragment) {
        this.fragment = screenSaverFragment;
    }
}
