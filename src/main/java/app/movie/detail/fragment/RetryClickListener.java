/*
 * Retry-button handler. When the network is available it closes the fragment's resultDialog and
 * calls fetchSelectedQuality(true). Without a connection the click does nothing and the dialog
 * stays open.
 */
package app.movie.detail.fragment;

import android.app.Dialog;
import android.view.View;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final SeriesMoreEpisodeFragment fragment;

    public RetryClickListener(SeriesMoreEpisodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SeriesMoreEpisodeFragment fragment = this.fragment;
        int i2 = SeriesMoreEpisodeFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (ViewUtils.isNetworkAvailable(fragment.requireActivity())) {
            Dialog dialog = fragment.resultDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The fetch runs even when resultDialog is null. The dismiss only happens when a
            // dialog is held.
            fragment.fetchSelectedQuality(true);
        }
    }
}
