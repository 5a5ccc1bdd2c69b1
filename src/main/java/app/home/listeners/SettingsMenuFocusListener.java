package app.home.listeners;

import android.view.View;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards focus changes of the settings menu item to HomeActivity. Gaining focus calls
 * onMenuFocused and losing it calls onMenuUnfocused, both with Menu.SETTINGS.
 */
public final class SettingsMenuFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;


    public SettingsMenuFocusListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Menu menu = Menu.SETTINGS;
        if (z) {
            homeActivity.onMenuFocused(menu);
        } else {
            homeActivity.onMenuUnfocused(menu);
        }
    }
}
