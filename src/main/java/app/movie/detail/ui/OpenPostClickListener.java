/*
 * On click, cancels the fragment's pending request and opens a MovieMoreCommentFragment for the
 * current content in homeFragmentContainer. The content id is read from the view model's
 * contentId.
 */
package app.movie.detail.ui;

import android.os.Bundle;
import android.view.View;

import app.movie.comment.ui.MovieMoreCommentFragment;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPostClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Called before the new fragment is added, so any request still pending for this screen is
        // cancelled before the screen changes.
        fragment.cancelPendingRequest();
        Bundle bundle = new Bundle();
        bundle.putLong("postId", fragment.getViewModel().contentId);
        MovieMoreCommentFragment movieMoreCommentFragment = new MovieMoreCommentFragment();
        Bundle bundle2 = new Bundle();
        // The id is passed through the postId key. getLong returns 0 only when the key is absent,
        // and the key is always set two lines above, so movieId equals contentId.
        movieMoreCommentFragment.movieId = bundle.getLong("postId", 0);
        movieMoreCommentFragment.setArguments(bundle2);
        fragment.hideAndAdd(movieMoreCommentFragment, (int) R.id.homeFragmentContainer);
    }

    public OpenPostClickListener(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
