/*
 * Tracks the drawer for the home activity. Closing the drawer shows the menu button again. Opening
 * it notifies the activity only while that button is visible. Slide and state changes are ignored.
 */
package app.home.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fennolin.torletra.ui.home.HomeActivity;

public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final HomeActivity activity;

    public DrawerStateListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public void onDrawerStateChanged(int newState) {
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public void onDrawerClosed(View drawerView) {
        this.activity.getBinding().menuButton.setVisibility(View.VISIBLE);
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public void onDrawerOpened(View drawerView) {
        // The menu button's visibility is the gate here, so onDrawerShown is skipped if the button
        // was hidden when the drawer finished opening.
        if (this.activity.getBinding().menuButton.getVisibility() == View.VISIBLE) {
            this.activity.onDrawerShown();
        }
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.DrawerListener
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }
}
