/*
 * Closes the fragment's download dialog when the view it is attached to is clicked.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Classes
public final class DialogDismissClickListener implements View.OnClickListener {

    // Fields
    public final SeriesMoreEpisodeFragment fragment;

    // Methods
    @Override
    public final void onClick(final View view) {
        final SeriesMoreEpisodeFragment seriesMoreEpisodeFragment = this.fragment;

        final int INITIAL_INDEX = SeriesMoreEpisodeFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(seriesMoreEpisodeFragment, "this$0");

        // The dialog is read at click time and must be non-null. checkNotNull throws
        // NullPointerException otherwise, unlike the result-dialog listeners, which skip a null
        // dialog.
        Dialog dialog = seriesMoreEpisodeFragment.downloadDialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    // Constructors
    public DialogDismissClickListener(SeriesMoreEpisodeFragment seriesMoreEpisodeFragment) {
        this.fragment = seriesMoreEpisodeFragment;
    }
}
