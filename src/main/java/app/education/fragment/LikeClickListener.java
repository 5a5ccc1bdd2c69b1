/*
 * Toggles the lesson like when a logged-in user clicks. The fragment's isLoaded field, which
 * LikeStateObserver sets from each liked value it receives, decides the new value, which is posted
 * to likeState and sent through likePost. A logged-out user is sent to LoginActivity instead.
 */
package app.education.fragment;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * If the user is logged in, toggles the like state of the lesson and sends it.
 * Otherwise the login screen is opened.
 */

public final class LikeClickListener implements View.OnClickListener {
    public final LessonDetailFragment owner;

    public LikeClickListener(LessonDetailFragment this$0) {
        owner = this$0;
    }

    @Override
    public final void onClick(View v) {
        LessonDetailFragment this$0 = owner;
        boolean liked;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        if (ViewUtils.isLoggedIn()) {
            // isLoaded true posts and sends false; isLoaded false posts and sends true.
            if (this$0.isLoaded) {
                this$0.getViewModel().likeState.postValue(false);
                liked = false;
            } else {
                this$0.getViewModel().likeState.postValue(true);
                liked = true;
            }

            this$0.likePost(liked);

        } else {
            Intent intent = new Intent(this$0.getActivity(), LoginActivity.class);
            this$0.startActivity(intent);
        }

    }

}
