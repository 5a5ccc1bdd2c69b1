/*
 * Handles the account button on HomeActivity. A logged-in user gets the drawer opened at the end
 * edge and then the activity's onLoggedInAccountClick callback; anyone else is sent to
 * LoginActivity.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountClickListener implements View.OnClickListener {
    public final HomeActivity activity;


    public AccountClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // Login state is checked on every click. The early return keeps a logged-in user from also
        // being sent to LoginActivity.
        if (ViewUtils.isLoggedIn()) {
            homeActivity.getBinding().drawerLayout.openDrawer(GravityCompat.END);
            homeActivity.onLoggedInAccountClick();
            return;
        }
        homeActivity.startActivity(new Intent(homeActivity, LoginActivity.class));
    }
}
