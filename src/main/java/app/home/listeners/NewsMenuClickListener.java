/*
 * Handles a click on the news entry of the home side menu. It records that entry as the last
 * focused menu item, opens the news menu with a new news middle page fragment, and logs the
 * home_side_news event.
 */
package app.home.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.di.analytics.AnalyticsEvent;
import app.news.middlepage.NewsMiddlePageFragment;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class NewsMenuClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        LinearLayout menuItem = activity.getBinding().llMenuNews;
        activity.setLastFocusedMenuItem(menuItem);
        activity.openMenu(Menu.NEWS, new NewsMiddlePageFragment());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        // The enum value is only fetched; the event name sent is the string literal on the next
        // line.
        AnalyticsEvent event = AnalyticsEvent.HOME_SIDE_NEWS;
        instance.logEvent("home_side_news", null);
    }

    public NewsMenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
