/*
 * Handles clicks on the favorite checkbox of the movie detail screen. A logged-in user toggles the
 * movie in or out of the "favorite" list; anyone else is sent to the login screen. The handler
 * flips the checkbox itself and swaps in the matching white drawable before asking the fragment to
 * add or remove the list entry, so the box already shows the new state when the list call is made.
 */
package app.movie.detail.ui;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.more.fetch.ViewUtils;
import app.di.analytics.AnalyticsEvent;

public final class FavoriteClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public FavoriteClickListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailFragment fragment = this.fragment;
        // Login is checked first, so a signed-out user triggers neither analytics nor list
        // changes.
        if (ViewUtils.isLoggedIn()) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
            AnalyticsEvent event = AnalyticsEvent.VIDEO_ADD_TO_FAVORITE;
            // This event is logged only for additions, when the box is not yet checked.
            if (!fragment.binding.favoriteCheckBox.isChecked()) {
                instance.logEvent("video_add_to_favorite", null);
            }
            if (fragment.binding.favoriteCheckBox.isChecked()) {
                fragment.binding.favoriteCheckBox.setChecked(false);
                fragment.binding.favoriteCheckBox.setButtonDrawable(R.drawable.ic_checkbox_white);
                fragment.removeFromList("favorite");
            } else {
                fragment.binding.favoriteCheckBox.setChecked(true);
                fragment.binding.favoriteCheckBox.setButtonDrawable(R.drawable.ic_checkbox_filled_white);
                fragment.addToList("favorite");
            }
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
        }
    }
}
