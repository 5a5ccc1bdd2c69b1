package app.music.list;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;

import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that loads content type 0 and opens the drawer when the user is logged in,
 * or starts the login screen otherwise.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onClick(View view) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(musicMiddleFragment, "this$0");

        // Only the logged-in path requests content; otherwise nothing loads, and the drawer and
        // top bar are left as they are.
        if (ViewUtils.isLoggedIn()) {
            // Logged in: load content of type 0, open the drawer and hide the top bar
            musicMiddleFragment.loadContentByType(0);

            // Content type 0 is requested before the drawer and top bar change, so a null binding
            // throws only after loadContentByType has been called.
            MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
            if (mainPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainPlayerBinding.drawerLayout.openDrawer(Gravity.END);
            MainPlayerBinding mainPlayerBinding2 = musicMiddleFragment.binding;
            if (mainPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainPlayerBinding2.topBar.setVisibility(View.GONE);
        } else {
            // Not logged in: Start Login Activity
            musicMiddleFragment.startActivityKeepFocus(new Intent(musicMiddleFragment.getContext(), LoginActivity.class));
        }
    }

    public LoginClickListener(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
