/*
 * Handles a home card whose target depends on AppConstants.isTorletraPackage. When the flag is
 * set, the card opens the game menu and logs home_card_game. Otherwise it opens the news menu on
 * its magazine tab and logs home_card_magazine. Each branch logs its event with no parameters,
 * after showMenu has run.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import app.di.AppConstants;
import app.store.more.fetch.ViewUtils;
import app.game.menu.middle.GameMenuFragment;
import app.news.middlepage.NewsMiddlePageFragment;
import com.fennolin.torletra.data.model.others.Menu;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCardClickListener implements View.OnClickListener {
    public final HomeFragment activity;


    public HomeCardClickListener(HomeFragment homeFragment) {
        this.activity = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.activity;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        String str = "home_card_game";
        // The return keeps the game branch from also running the magazine branch below.
        if (AppConstants.isTorletraPackage) {
            homeFragment.showMenu(Menu.GAME, new GameMenuFragment());
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
            instance.logEvent(str, null);
            return;
        }
        // This Bundle only carries "magazine" to the getString call below. The fragment's own
        // arguments come from the separate, empty bundle2.
        Bundle bundle = new Bundle();
        bundle.putString("showTabType", "magazine");
        Menu menu = Menu.NEWS;
        NewsMiddlePageFragment newsMiddlePageFragmentNew = new NewsMiddlePageFragment();
        Bundle bundle2 = new Bundle();
        // The tab type reaches the fragment through its initialTabType field, so it must be set
        // before showMenu runs.
        newsMiddlePageFragmentNew.initialTabType = bundle.getString("showTabType", null);
        newsMiddlePageFragmentNew.setArguments(bundle2);
        homeFragment.showMenu(menu, newsMiddlePageFragmentNew);
        FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(ViewUtils.context);
        String str3 = "home_card_magazine";
        instance2.logEvent(str3, null);
    }
}
