/*
 * Click handler that removes a movie's download. It deletes the local record for the view model's
 * current movieId, removes the download for the id captured at construction, and tracks a view for
 * the current movieId. It then dismisses downloadDialog if the fragment holds one.
 */
package app.movie.detail.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;
    public final long movieId;

    public ChoiceClickListener(MovieDetailFragment fragment, long movieId) {
        this.fragment = fragment;
        this.movieId = movieId;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;
        long j = this.movieId;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().deleteLocalRecord(fragment.getViewModel().movieId);
        // Uses the id captured when the listener was made, not the view model's movieId read on
        // the lines around it.
        fragment.getViewModel().removeDownload(j);
        fragment.getViewModel().trackVideoView(String.valueOf(fragment.getViewModel().movieId));
        if (fragment.downloadDialog != null) {
            fragment.downloadDialog.dismiss();
        }
    }
}
