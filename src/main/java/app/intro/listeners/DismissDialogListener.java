/*
 * Click handler tied to one Dialog at construction. Any click on the view it is attached to
 * dismisses that dialog. The null check throws before dismissing if no dialog was supplied.
 */
package app.intro.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        final Dialog dialog = this.dialog;
        int i = IntroThirdPageFragment.defaultTag;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");

        /*
         * dismiss dialog
         */
        dialog.dismiss();
    }
}
