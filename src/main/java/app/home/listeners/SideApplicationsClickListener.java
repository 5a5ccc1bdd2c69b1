/*
 * Opens the applications menu from the side bar. The applications row is recorded as
 * HomeActivity's last focused menu item, openMenu receives Menu.APPLICATIONS, and a
 * home_side_applications analytics event is logged with no parameters.
 */
package app.home.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.applications.ui.ApplicationFragment;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SideApplicationsClickListener implements View.OnClickListener {
    public final HomeActivity activity;


    public SideApplicationsClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        LinearLayout linearLayout = homeActivity.getBinding().llMenuApplications;
        // This check throws if the binding yields a null llMenuApplications, before any menu state
        // is changed.
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llMenuApplications");
        homeActivity.setLastFocusedMenuItem(linearLayout);
        // A new ApplicationFragment is built on every click, after the row has been recorded.
        homeActivity.openMenu(Menu.APPLICATIONS, new ApplicationFragment());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        String str = "home_side_applications";
        instance.logEvent(str, null);
    }
}
