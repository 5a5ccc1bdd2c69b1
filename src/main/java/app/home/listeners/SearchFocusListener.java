/*
 * Forwards focus changes of the search menu entry to the home activity as onMenuFocused or
 * onMenuUnfocused, with Menu.SEARCH as the argument.
 */
package app.home.listeners;

import android.view.View;

import com.fennolin.torletra.data.model.others.Menu;
import com.fennolin.torletra.ui.home.HomeActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;

    public SearchFocusListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        HomeActivity activity = this.activity;
        Menu menu = Menu.SEARCH;
        // Exactly one of the two callbacks runs per focus change.
        if (hasFocus) {
            activity.onMenuFocused(menu);
        } else {
            activity.onMenuUnfocused(menu);
        }
    }
}
