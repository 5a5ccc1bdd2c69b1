/*
 * Click handler that closes the fragment's downloadDialog when one is held and otherwise does
 * nothing. The field is read at click time, so it sees whichever dialog the fragment holds then.
 */
package app.movie.detail.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public DialogDismissClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.downloadDialog != null) {
            fragment.downloadDialog.dismiss();
        }
    }
}
