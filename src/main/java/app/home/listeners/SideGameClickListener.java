/*
 * Opens the game menu from the side bar. The game row becomes HomeActivity's last focused menu
 * item, openMenu receives Menu.GAME with a new GameMenuFragment, and a home_side_game analytics
 * event is logged with no parameters.
 */
package app.home.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.store.more.fetch.ViewUtils;
import app.game.menu.middle.GameMenuFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SideGameClickListener implements View.OnClickListener {
    public final HomeActivity activity;


    public SideGameClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        LinearLayout linearLayout = homeActivity.getBinding().llMenuGame;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llMenuGame");
        // The row is stored before openMenu runs. A new fragment is built on each click rather
        // than reused.
        homeActivity.setLastFocusedMenuItem(linearLayout);
        homeActivity.openMenu(Menu.GAME, new GameMenuFragment());
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
        String str = "home_side_game";
        instance.logEvent(str, null);
    }
}
