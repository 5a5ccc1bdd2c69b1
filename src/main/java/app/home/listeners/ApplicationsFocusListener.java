/*
 * Forwards focus changes on the applications menu entry to the home activity. Gaining focus calls
 * onMenuFocused with Menu.APPLICATIONS and losing it calls onMenuUnfocused, so the activity
 * decides how the entry is drawn in each state.
 */
package app.home.listeners;

import android.view.View;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationsFocusListener implements View.OnFocusChangeListener {

    public final HomeActivity activity;
    public ApplicationsFocusListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        HomeActivity activity = this.activity;
        int homeConstant = HomeActivity.classInit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Menu menu = Menu.APPLICATIONS;
        if (z) {
            activity.onMenuFocused(menu);
        } else {
            activity.onMenuUnfocused(menu);
        }
    }
}
