/*
 * Dismisses the fragment's resultDialog when clicked; if no dialog is stored there, the click does
 * nothing.
 */
package app.movie.detail.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public DialogDismissClickListener2(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MovieDetailFragment this$0 = this.fragment;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The field is read at click time, so this dismisses whichever dialog the fragment holds
        // then, not one captured when the listener was made.
        Dialog dialog = this$0.resultDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
