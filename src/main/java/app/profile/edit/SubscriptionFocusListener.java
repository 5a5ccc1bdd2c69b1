/*
 * Restyles the my-subscription entry of the profile menu as focus changes. Gaining focus turns its
 * label and icon white, and losing focus turns them gray. Nothing changes while that row is the
 * menu's selected view, so focus moves cannot overwrite the selected styling.
 */
package app.profile.edit;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionFocusListener implements View.OnFocusChangeListener {

    public final ProfileMenuFragment fragment;

    public SubscriptionFocusListener(ProfileMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ProfileMenuFragment fragment = this.fragment;
        // The selected item keeps its own highlight
        if (!Intrinsics.areEqual(fragment.selectedView, fragment.binding.clProfileMenuMySubscription)) {
            // Text color and icon are switched together in both branches, so the label and icon
            // always match.
            if (hasFocus) {
                fragment.binding.txtProfileMenuMySubscription.setTextColor(fragment.getResources().getColor(R.color.white, null));
                fragment.binding.imgProfileMenuMySubscription.setImageResource(R.drawable.ic_my_subscription_white);
            } else {
                fragment.binding.txtProfileMenuMySubscription.setTextColor(fragment.getResources().getColor(R.color.black_gray_500, null));
                fragment.binding.imgProfileMenuMySubscription.setImageResource(R.drawable.ic_my_subscription_gray);
            }
        }
    }
}
