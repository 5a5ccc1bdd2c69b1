/*
 * Click listener that dismisses the one Dialog it was built with. A null dialog fails the Kotlin
 * null check when clicked.
 */
package app.education.fragment;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = LessonDetailFragment.NO_ID;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
