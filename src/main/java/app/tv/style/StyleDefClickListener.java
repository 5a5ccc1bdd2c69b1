/*
 * On a click of the default style option, passes the clicked view and tvStyleDef to the owner's
 * selectColorOption, then saves two fixed colour ints with position 0.
 */
package app.tv.style;

import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class StyleDefClickListener implements View.OnClickListener {
    public final SubtitleSettingsFragment fragment;

    public StyleDefClickListener(SubtitleSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubtitleSettingsFragment owner = this.fragment;
        int smallPosition = SubtitleSettingsFragment.SIZE_SMALL_POSITION;
        CustomTextViewMedium tvStyleDef = owner.binding.tvStyleDef;
        owner.selectColorOption(view, tvStyleDef);
        owner.saveFontSize(-1, -16777216, 0);
    }
}
