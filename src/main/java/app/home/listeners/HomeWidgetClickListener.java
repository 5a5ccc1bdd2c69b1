/*
 * Handles a click on the home side-menu widget entry. It records the widget row as the last
 * focused menu item, clears every focused menu model, and marks the WIDGET model as focused. It
 * then closes the side menu, starts the music player through StartActivityRunnable after 300 ms,
 * and logs an analytics event. In both loops a WIDGET model is not recoloured. Instead, once
 * widgetDataLoaded is set, its content is shown and refreshed and its placeholder is hidden.
 */
package app.home.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennolin.torletra.data.model.others.HomeMenuModel;
import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.analytics.AnalyticsEvent;
import app.store.more.fetch.ViewUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class HomeWidgetClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public HomeWidgetClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        int homeConstant = HomeActivity.classInit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RelativeLayout llWidgetData = activity.getBinding().llWidgetData;
        Intrinsics.checkNotNullExpressionValue(llWidgetData, "binding.llWidgetData");
        // The check above throws if the binding has no llWidgetData row, so nothing below runs in
        // that case.
        activity.setLastFocusedMenuItem(llWidgetData);

        Menu menu = Menu.WIDGET;
        MusicPlayerActivity musicPlayerActivity = new MusicPlayerActivity();
        // Clear the highlight of the menu item that had focus until now
        for (HomeMenuModel homeMenuModel : activity.getHomeMenuModels()) {
            // There is no break here, so every focused model is reset, not only the first one
            // found.
            if (homeMenuModel.isFocused()) {
                // A focused WIDGET model is not dimmed. If its data has loaded, it is shown in
                // place of the placeholder even while losing focus.
                if (homeMenuModel.getMenu() == Menu.WIDGET) {
                    if (activity.widgetDataLoaded) {
                        activity.getBinding().widgetContent.setVisibility(View.VISIBLE);
                        activity.updateWidgetData();
                        activity.getBinding().widgetPlaceholder.setVisibility(View.GONE);
                    }
                } else {
                    TextView txtMenu = homeMenuModel.getTxtMenu();
                    txtMenu.setTextColor(ContextCompat.getColor(activity, R.color.black_gray_500));
                    homeMenuModel.getImgMenu().setImageDrawable(ContextCompat.getDrawable(activity, homeMenuModel.getNormalIconDrawable()));
                    homeMenuModel.getImgBilbilak().setVisibility(View.INVISIBLE);
                }
                // The flag is cleared for widget and non-widget models alike, whether or not the
                // widget data has loaded.
                homeMenuModel.setFocused(false);
            }
        }

        // Highlight the widget menu item
        for (HomeMenuModel homeMenuModel2 : activity.getHomeMenuModels()) {
            // menu is always Menu.WIDGET here, so the inner test is always true for the matched
            // model.
            if (homeMenuModel2.getMenu() == menu) {
                if (homeMenuModel2.getMenu() == Menu.WIDGET) {
                    if (activity.widgetDataLoaded) {
                        activity.getBinding().widgetContent.setVisibility(View.VISIBLE);
                        activity.updateWidgetData();
                        activity.getBinding().widgetPlaceholder.setVisibility(View.GONE);
                    }
                } else {
                    TextView txtMenu2 = homeMenuModel2.getTxtMenu();
                    txtMenu2.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    homeMenuModel2.getImgMenu().setImageDrawable(ContextCompat.getDrawable(activity, homeMenuModel2.getFocusedIconDrawable()));
                    homeMenuModel2.getImgBilbilak().setVisibility(View.VISIBLE);
                }
                homeMenuModel2.setFocused(true);
                // Stops at the first WIDGET model, so any later duplicate stays unfocused.
                break;
            }
        }

        activity.getBinding().sideMenu.close();
        // Handler() binds to the looper of the calling thread, here the thread delivering the
        // click. The activity therefore starts 300 ms after the close call above.
        new Handler().postDelayed(new StartActivityRunnable(activity, musicPlayerActivity), 300L);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ViewUtils.context);
        AnalyticsEvent event = AnalyticsEvent.HOME_SIDE_WIDGET;
        // Logged under a fixed event name with no parameters.
        analytics.logEvent("home_side_widget", null);
    }
}
