/*
 * Handles clicks on the like button. A logged-in user flips the like state, and anyone else is
 * sent to the login screen.
 */
package app.movie.detail.ui;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.store.more.fetch.ViewUtils;

public final class LikeClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public LikeClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailFragment fragment = this.fragment;
        if (ViewUtils.isLoggedIn()) {
            // Toggle the like state and report the new value
            boolean liked;
            // isLiked is written by LikeStateObserver when a posted value is delivered, so the
            // click reads the last state the observer applied, not the value posted here.
            if (fragment.isLiked) {
                fragment.getViewModel().likeState.postValue(Boolean.FALSE);
                liked = false;
            } else {
                fragment.getViewModel().likeState.postValue(Boolean.TRUE);
                liked = true;
            }
            fragment.setLike(liked);
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
        }
    }
}
