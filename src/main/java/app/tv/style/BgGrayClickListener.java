/*
 * On a click of the gray background option, passes the clicked view and tvBgGray to the owner's
 * selectColorOption, then saves a pair of fixed colour ints with the owner's MEDIUM_INDEX.
 */
package app.tv.style;

import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class BgGrayClickListener implements View.OnClickListener {
    public final SubtitleSettingsFragment fragment;

    public BgGrayClickListener(SubtitleSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubtitleSettingsFragment owner = this.fragment;
        int smallPosition = SubtitleSettingsFragment.SIZE_SMALL_POSITION;
        CustomTextViewMedium tvBgGray = owner.binding.tvBgGray;
        owner.selectColorOption(view, tvBgGray);
        owner.saveFontSize(-16777216, -1, owner.MEDIUM_INDEX);
    }
}
