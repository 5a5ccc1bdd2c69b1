package app.home.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.fennolin.torletra.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for HomeActivity's menu button: hides the overlay (View.GONE) and
 * then opens the drawer at GravityCompat.END.
 */
public final class DrawerOpenClickListener implements View.OnClickListener {
    public final HomeActivity activity;


    public DrawerOpenClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        homeActivity.getBinding().overlay.setVisibility(View.GONE);
        homeActivity.getBinding().drawerLayout.openDrawer(GravityCompat.END);
    }
}
