/*
 * Click listener that closes the dialog given to its constructor when its view is clicked,
 * whatever that view is. RatingDialogOpener attaches one to a rating dialog button.
 */
package app.education.fragment;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        int state = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
