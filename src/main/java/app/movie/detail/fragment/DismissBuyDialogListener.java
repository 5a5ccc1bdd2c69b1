/*
 * Cancel-button handler for the buy dialog. It closes whatever dialog the fragment holds in
 * buyDialog at the moment of the click.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissBuyDialogListener implements View.OnClickListener {
    public final SeriesMoreEpisodeFragment fragment;

    public DismissBuyDialogListener(SeriesMoreEpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesMoreEpisodeFragment fragment = this.fragment;
        int i2 = SeriesMoreEpisodeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Dialog dialog = fragment.buyDialog;
        // The field is read at click time, and a null buyDialog makes the click a no-op.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
