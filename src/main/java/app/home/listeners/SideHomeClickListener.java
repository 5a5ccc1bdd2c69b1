/*
 * Returns to the home menu from the side bar. The home row is recorded as the last focused menu
 * item, openMenu gets Menu.HOME with a HomeFragment from newInstance, and a home_side_home event
 * is logged with no parameters.
 */
package app.home.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SideHomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;


    public SideHomeClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        LinearLayout linearLayout = homeActivity.getBinding().llMenuHome;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llMenuHome");
        homeActivity.setLastFocusedMenuItem(linearLayout);
        // A new HomeFragment is built on every click. newInstance is given null as its only
        // argument, so it has to accept that.
        homeActivity.openMenu(Menu.HOME, HomeFragment.newInstance(null));
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        String str = "home_side_home";
        instance.logEvent(str, null);
    }
}
