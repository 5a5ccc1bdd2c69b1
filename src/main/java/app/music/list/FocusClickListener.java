/*
 * Click handler that toggles playback in MusicMiddleFragment and then moves focus to thumbImage.
 */
package app.music.list;

import android.view.View;

import app.ui.binding.MainPlayerBinding;

public final class FocusClickListener implements View.OnClickListener {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onClick(View view) {
        MusicMiddleFragment musicMiddleFragment = this.fragment;
        int initialMode = MusicMiddleFragment.INITIAL_MODE;
        musicMiddleFragment.togglePlayback();
        MainPlayerBinding mainPlayerBinding = musicMiddleFragment.binding;
        // requestFocus alone can fail while the device is in touch mode. requestFocusFromTouch
        // also leaves touch mode, so focus lands on thumbImage in either input mode.
        mainPlayerBinding.thumbImage.requestFocus();
        MainPlayerBinding mainPlayerBinding2 = musicMiddleFragment.binding;
        mainPlayerBinding2.thumbImage.requestFocusFromTouch();
    }

    public FocusClickListener(MusicMiddleFragment musicMiddleFragment) {
        this.fragment = musicMiddleFragment;
    }
}
