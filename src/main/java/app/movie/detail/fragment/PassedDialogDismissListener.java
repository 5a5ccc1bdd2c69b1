/*
 * Dismisses the Dialog given at construction when clicked, with no fragment involved. If that
 * dialog is null, the Kotlin null check throws NullPointerException on click.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Classes
public final class PassedDialogDismissListener implements View.OnClickListener {

    // Fields
    public final Dialog dialog;

    // Methods
    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;

        final int INITIAL_INDEX = SeriesMoreEpisodeFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    // Constructors
    public PassedDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
