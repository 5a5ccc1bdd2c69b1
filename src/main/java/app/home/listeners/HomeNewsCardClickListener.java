/*
 * On a click of the home news card, shows the news menu in the home fragment with a freshly
 * created news middle page fragment. It then logs the home_card_news analytics event, after the
 * menu has been shown.
 */
package app.home.listeners;

import android.view.View;

import app.news.middlepage.NewsMiddlePageFragment;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.Menu;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class HomeNewsCardClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        fragment.showMenu(Menu.NEWS, new NewsMiddlePageFragment());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        instance.logEvent("home_card_news", null);
    }

    public HomeNewsCardClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
