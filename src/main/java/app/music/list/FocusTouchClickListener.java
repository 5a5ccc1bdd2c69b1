/*
 * Click handler that asks MusicMiddleFragment to show its play button and then moves focus to
 * thumbImage.
 */
package app.music.list;

import android.view.View;

import app.ui.binding.MainPlayerBinding;

public final class FocusTouchClickListener implements View.OnClickListener {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onClick(View view) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        musicMiddleFragment.showPlayButton();
        MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
        // Both focus calls are made so focus reaches thumbImage whether the click came from a key
        // press or from touch.
        mainPlayerBinding.thumbImage.requestFocus();
        MainPlayerBinding mainPlayerBinding2 = musicMiddleFragment.binding;
        mainPlayerBinding2.thumbImage.requestFocusFromTouch();
    }

    public FocusTouchClickListener(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
