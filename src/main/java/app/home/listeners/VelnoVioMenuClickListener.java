/*
 * Handles a click on the VelnoVio side-menu entry. It marks that entry as the last focused menu
 * item, then opens the PODI_PAY menu in the home activity.
 */
package app.home.listeners;

import android.view.View;
import android.widget.LinearLayout;

import app.di.analytics.AnalyticsEvent;
import app.velnovio.addbill.VelnoVioMainFragment;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Opens the VelnoVio page with a new fragment on each click and logs a side-menu event.
 */
public final class VelnoVioMenuClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        LinearLayout menuItem = activity.getBinding().llMenuVelnoVio;
        // The entry is recorded before the menu opens, the same order the news and settings
        // side-menu listeners use.
        activity.setLastFocusedMenuItem(menuItem);
        activity.openMenu(Menu.PODI_PAY, new VelnoVioMainFragment());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        // The enum value is only fetched; the name logged is the string literal on the next line.
        AnalyticsEvent event = AnalyticsEvent.HOME_SIDE_PODI_PAY;
        instance.logEvent("home_side_podi_pay", null);
    }

    public VelnoVioMenuClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
