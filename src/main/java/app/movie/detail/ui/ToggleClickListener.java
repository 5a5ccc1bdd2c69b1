/*
 * Click handler for the dislike toggle. A logged-out user is sent to LoginActivity and nothing
 * else happens. Otherwise it flips the value held in the fragment's isDisliked, posts the new
 * value to the view model's dislikeState, and calls dislikePost with that same value.
 */
package app.movie.detail.ui;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public ToggleClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean z = true;
        if (!ViewUtils.isLoggedIn()) {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            return;
        }
        // For example, when isDisliked is true, FALSE is posted and dislikePost(false) is called.
        // postValue delivers later, so dislikePost runs before observers of dislikeState see the
        // new value.
        if (fragment.isDisliked) {
            fragment.getViewModel().dislikeState.postValue(Boolean.FALSE);
            z = false;
        } else {
            fragment.getViewModel().dislikeState.postValue(Boolean.TRUE);
        }
        fragment.dislikePost(z);
    }
}
