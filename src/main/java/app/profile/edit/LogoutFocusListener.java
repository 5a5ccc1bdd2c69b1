/*
 * Restyles the logout entry of the profile menu as focus changes. Gaining focus turns its label
 * and icon white, and losing focus turns them gray. Nothing changes while the logout row is the
 * menu's selected view, so focus moves cannot overwrite the selected styling.
 */
package app.profile.edit;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutFocusListener implements View.OnFocusChangeListener {

    public final ProfileMenuFragment fragment;

    public LogoutFocusListener(ProfileMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ProfileMenuFragment fragment = this.fragment;
        // The selected item keeps its own highlight
        if (!Intrinsics.areEqual(fragment.selectedView, fragment.binding.clProfileMenuExit)) {
            // Text color and icon are changed together in both branches, so the label and icon
            // never show different states.
            if (hasFocus) {
                fragment.binding.txtProfileMenuExit.setTextColor(fragment.getResources().getColor(R.color.white, null));
                fragment.binding.imgProfileMenuExit.setImageResource(R.drawable.ic_logout_white);
            } else {
                fragment.binding.txtProfileMenuExit.setTextColor(fragment.getResources().getColor(R.color.black_gray_500, null));
                fragment.binding.imgProfileMenuExit.setImageResource(R.drawable.ic_logout_gray);
            }
        }
    }
}
