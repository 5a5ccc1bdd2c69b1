/*
 * Restyles the fragment's top bar as it gains or loses focus. On focus the bar gets the white
 * background, mediumText turns dark and nextButton shows the focused settings icon. On focus loss
 * all three return to the dark background, white text and default icon.
 */
package app.music.list;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.MainPlayerBinding;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        // Each branch sets all three views, so the style after any focus change depends only on
        // hasFocus and never on the previous state.
        if (hasFocus) {
            MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
            mainPlayerBinding.topBar.setBackgroundResource(R.drawable.curve6_white);
            MainPlayerBinding mainPlayerBinding2 = musicMiddleFragment.binding;
            // getColor receives a null theme, so the color resource is resolved without theme
            // attributes.
            mainPlayerBinding2.mediumText.setTextColor(musicMiddleFragment.getResources().getColor(R.color.blue_gray_900, null));
            MainPlayerBinding mainPlayerBinding3 = musicMiddleFragment.binding;
            mainPlayerBinding3.nextButton.setImageResource(R.drawable.ic_setting_focused);
        } else {
            MainPlayerBinding mainPlayerBinding4 = musicMiddleFragment.binding;
            mainPlayerBinding4.topBar.setBackgroundResource(R.drawable.curve6_blackgray600);
            MainPlayerBinding mainPlayerBinding5 = musicMiddleFragment.binding;
            mainPlayerBinding5.mediumText.setTextColor(musicMiddleFragment.getResources().getColor(R.color.white, null));
            MainPlayerBinding mainPlayerBinding6 = musicMiddleFragment.binding;
            mainPlayerBinding6.nextButton.setImageResource(R.drawable.ic_setting_def);
        }
    }

    public FocusChangeListener(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
