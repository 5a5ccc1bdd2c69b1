/*
 * Forwards focus changes of the my-list side-menu entry to the home activity: gaining focus calls
 * onMenuFocused with Menu.MY_LIST, and losing it calls onMenuUnfocused with the same menu.
 */
package app.home.listeners;

import android.view.View;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;

public final class MyListMenuFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;

    @Override
    public final void onFocusChange(View view, boolean focus) {
        HomeActivity activity = this.activity;
        Menu menu = Menu.MY_LIST;
        if (focus) {
            activity.onMenuFocused(menu);
        } else {
            activity.onMenuUnfocused(menu);
        }
    }

    public MyListMenuFocusListener(HomeActivity activity) {
        this.activity = activity;
    }
}
