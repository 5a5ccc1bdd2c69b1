/*
 * Closes the fragment's result dialog on click. The field is read when the click happens, so the
 * listener acts on whichever dialog is set at that moment.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Classes
public final class SecondaryDialogDismissListener implements View.OnClickListener {

    // Fields
    public final SeriesMoreEpisodeFragment fragment;

    // Methods
    @Override
    public final void onClick(final View view) {
        final SeriesMoreEpisodeFragment seriesMoreEpisodeFragment = this.fragment;

        final int INITIAL_INDEX = SeriesMoreEpisodeFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(seriesMoreEpisodeFragment, "this$0");
        // When resultDialog is null, the click does nothing.
        Dialog dialog = seriesMoreEpisodeFragment.resultDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // Constructors
    public SecondaryDialogDismissListener(SeriesMoreEpisodeFragment seriesMoreEpisodeFragment) {
        this.fragment = seriesMoreEpisodeFragment;
    }
}
