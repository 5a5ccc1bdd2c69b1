/*
 * Opens the search menu from the side bar. The search row becomes HomeActivity's last focused menu
 * item, openMenu receives Menu.SEARCH with a new SearchMainFragment, and a home_side_search
 * analytics event is logged with no parameters.
 */
package app.home.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.torletra.search.filter.SearchMainFragment;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class SideSearchClickListener implements View.OnClickListener {
    public final HomeActivity activity;


    public SideSearchClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        LinearLayout linearLayout = homeActivity.getBinding().llMenuSearch;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llMenuSearch");
        // The row is recorded first, so it is already stored when openMenu runs. The
        // checkNotNullExpressionValue call above has already thrown if the binding lacked
        // llMenuSearch.
        homeActivity.setLastFocusedMenuItem(linearLayout);
        homeActivity.openMenu(Menu.SEARCH, new SearchMainFragment());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        String str = "home_side_search";
        instance.logEvent(str, null);
    }
}
