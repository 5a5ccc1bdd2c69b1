package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import app.di.AppConstants;
import app.movie.main.view.MovieMainFragment;
import app.store.more.fetch.ViewUtils;
import app.store.observer.StoreMiddlePageFragment;

import com.fennolin.torletra.data.model.others.Menu;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppStoreCardClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        FirebaseAnalytics instance;
        String eventName;
        // Torletra builds open the app store page; other builds open the video menu on its series
        // tab.
        if (AppConstants.isTorletraPackage) {
            fragment.showMenu(Menu.APP_STORE, new StoreMiddlePageFragment());
            instance = FirebaseAnalytics.getInstance(ViewUtils.context);
            eventName = "home_card_app_store";
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("showTabType", "series");
            Menu menu = Menu.VIDEO;
            MovieMainFragment movieFragment = new MovieMainFragment();
            Bundle arguments = new Bundle();
            // The tab type is set straight on the field, and the bundle round trip always yields
            // "series"; the bundle passed to setArguments stays empty.
            movieFragment.showTabType = bundle.getString("showTabType", null);
            movieFragment.setArguments(arguments);
            fragment.showMenu(menu, movieFragment);
            instance = FirebaseAnalytics.getInstance(ViewUtils.context);
            eventName = "home_card_video_series";
        }
        // Each branch picks its own event name, and it is logged once here.
        instance.logEvent(eventName, null);
    }

    public AppStoreCardClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
