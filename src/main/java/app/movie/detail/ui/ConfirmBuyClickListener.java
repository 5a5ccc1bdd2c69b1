/*
 * Handles a click by dismissing the fragment's resultDialog, if one exists, and calling
 * loadVideoContent(true), but only when ViewUtils reports a network connection.
 */
package app.movie.detail.ui;

import android.app.Dialog;
import android.view.View;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBuyClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public ConfirmBuyClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // When offline the click has no effect and the dialog stays open.
        if (ViewUtils.isNetworkAvailable(this.fragment.requireActivity())) {
            Dialog resultDialog = this.fragment.resultDialog;
            if (resultDialog != null) {
                resultDialog.dismiss();
            }
            this.fragment.loadVideoContent(true);
        }
    }
}
