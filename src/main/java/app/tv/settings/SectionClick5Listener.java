/*
 * On click, asks the owning ScreenSaverFragment to apply the timeout option with index 5; sibling
 * listeners pass 0 through 4.
 */
package app.tv.settings;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SectionClick5Listener implements View.OnClickListener {
    public final ScreenSaverFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScreenSaverFragment screenSaverFragment = this.fragment;
        int index = ScreenSaverFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(screenSaverFragment, "this$0");
        // The literal 5 is what sets this listener apart; how the index maps to a timeout is
        // decided inside applyScreenOffTimeout.
        screenSaverFragment.applyScreenOffTimeout(5);
    }

    public SectionClick5Listener(ScreenSaverFragment screenSaverFragment) {
        this.fragment = screenSaverFragment;
    }
}
