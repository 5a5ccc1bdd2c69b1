/*
 * Switches the profile form's birthday row background on focus: gaining focus applies the
 * white-filled rounded drawable and losing it applies the blue-gray one. Only the row is restyled;
 * the view that reported the change stays as it is.
 */
package app.profile.edit;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

public final class FocusBackgroundListenerC implements View.OnFocusChangeListener {

    public final EditProfileFragment fragment;

    public FocusBackgroundListenerC(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EditProfileFragment fragment = this.fragment;
        if (hasFocus) {
            fragment.binding.llEditProfileBirthday.setBackground(fragment.getResources().getDrawable(R.drawable.curve6_strokeblackgray500_white, null));
        } else {
            fragment.binding.llEditProfileBirthday.setBackground(fragment.getResources().getDrawable(R.drawable.curve6_strokeblackgray500_bluegray500, null));
        }
    }
}
