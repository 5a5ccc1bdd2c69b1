/*
 * Closes the fragment's dialog on click when one exists; with no dialog the click does nothing.
 * The purchase result handling dismisses the same dialog field.
 */
package app.movie.detail.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public DismissDialogListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
