/*
 * Swaps the background of the mobile-number row between two rounded-stroke drawables as the
 * watched view gains or loses focus, loading them through the shared ViewUtils context.
 */
package app.ui.auth.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.LoginBinding;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

public final class EditBackgroundFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        LoginActivity activity = this.activity;
        LoginBinding binding = activity.binding;
        if (hasFocus) {
            // The focused drawable is the white variant and the unfocused one is the blue-gray
            // variant; both are fetched again on every focus change.
            binding.rlMobile.setBackground(ContextCompat.getDrawable(
                    ViewUtils.context,
                    R.drawable.curve6_strokeblackgray500_white
            ));
        } else {
            binding.rlMobile.setBackground(ContextCompat.getDrawable(
                    ViewUtils.context,
                    R.drawable.curve6_strokeblackgray500_bluegray500
            ));
        }
    }

    public EditBackgroundFocusListener(LoginActivity activity) {
        this.activity = activity;
    }
}
