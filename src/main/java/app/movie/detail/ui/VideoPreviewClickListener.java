/*
 * Logs a "video_preview_button" event with no parameters to Firebase Analytics on each click. It
 * keeps no state, so one shared INSTANCE can serve every view.
 */
package app.movie.detail.ui;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public static final VideoPreviewClickListener INSTANCE = new VideoPreviewClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MovieDetailFragment.DEFAULT_INDEX;
        // The shared ViewUtils context is used, so the clicked view itself is never needed.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("video_preview_button", null);
    }
}
