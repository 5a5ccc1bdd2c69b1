/*
 * Click handler that dismisses the dialog given at construction. It holds the dialog itself rather
 * than reading a fragment field, so it always closes that same instance.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i2 = SeriesMoreEpisodeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
