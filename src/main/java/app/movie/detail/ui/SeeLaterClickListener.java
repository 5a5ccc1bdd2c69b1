/*
 * Handles clicks on the watch-later checkbox of the movie detail screen. A logged-in user toggles
 * the movie in or out of the "see-later" list; anyone else is sent to the login screen. The
 * checkbox is flipped and given its white drawable before the fragment is asked to change the
 * list.
 */
package app.movie.detail.ui;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;
import app.di.analytics.AnalyticsEvent;

public final class SeeLaterClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public SeeLaterClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailFragment fragment = this.fragment;
        if (ViewUtils.isLoggedIn()) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
            AnalyticsEvent event = AnalyticsEvent.VIDEO_WATCH_LATER;
            // Unlike the favorite handler, this event is logged on every click by a logged-in
            // user, for removals as well as additions.
            instance.logEvent("video_watch_later", null);
            if (fragment.binding.seeLaterCheckBox.isChecked()) {
                fragment.binding.seeLaterCheckBox.setChecked(false);
                fragment.binding.seeLaterCheckBox.setButtonDrawable(R.drawable.ic_checkbox_white);
                fragment.removeFromList("see-later");
            } else {
                fragment.binding.seeLaterCheckBox.setChecked(true);
                fragment.binding.seeLaterCheckBox.setButtonDrawable(R.drawable.ic_checkbox_filled_white);
                fragment.addToList("see-later");
            }
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
        }
    }
}
