/*
 * Click handler that closes the dialog it was built with. QualityItemClickListener uses it for the
 * cancel button of the financial-state warning.
 */
package app.movie.detail.fragment;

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
        Dialog dialog = this.dialog;
        int i2 = SeriesMoreEpisodeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
