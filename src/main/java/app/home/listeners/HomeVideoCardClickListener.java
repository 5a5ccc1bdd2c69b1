/*
 * On a click of the home video card, shows the video menu in the home fragment with a freshly
 * created movie main fragment. It then logs the home_card_video_movie analytics event, after the
 * menu has been shown.
 */
package app.home.listeners;

import android.view.View;

import app.movie.main.view.MovieMainFragment;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.Menu;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HomeVideoCardClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        fragment.showMenu(Menu.VIDEO, new MovieMainFragment());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("home_card_video_movie", null);
    }

    public HomeVideoCardClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
