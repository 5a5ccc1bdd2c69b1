package app.home.listeners;

import android.view.View;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards focus changes of the game menu item to HomeActivity. Gaining focus calls onMenuFocused
 * and losing it calls onMenuUnfocused, both with Menu.GAME.
 */
public final class GameMenuFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;


    public GameMenuFocusListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Menu menu = Menu.GAME;
        if (z) {
            homeActivity.onMenuFocused(menu);
        } else {
            homeActivity.onMenuUnfocused(menu);
        }
    }
}
