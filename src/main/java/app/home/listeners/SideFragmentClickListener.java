/*
 * Handles the profile entry in the drawer. The drawer is closed first. Then a logged-in user gets
 * a new ProfileMenuFragment in the home fragment container, and anyone else is sent to
 * LoginActivity.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import app.profile.edit.ProfileMenuFragment;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SideFragmentClickListener implements View.OnClickListener {
    public final HomeActivity activity;


    public SideFragmentClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // Closing before the branch means the drawer shuts whether the click leads to the profile
        // screen or to the login activity.
        homeActivity.getBinding().drawerLayout.closeDrawer(GravityCompat.END);
        if (ViewUtils.isLoggedIn()) {
            homeActivity.replaceFragment(new ProfileMenuFragment(), R.id.homeFragmentContainer);
        } else {
            homeActivity.startActivity(new Intent(homeActivity, LoginActivity.class));
        }
    }
}
