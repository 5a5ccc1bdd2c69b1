/*
 * Forwards every focus change on the gray background option to the owning fragment's
 * setColorHighlight, along with that fragment's tvBgGray view and the new focus state, so the
 * styling logic stays in one place.
 */
package app.tv.style;

import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class BgGrayFocusListener implements View.OnFocusChangeListener {
    public final SubtitleSettingsFragment fragment;

    public BgGrayFocusListener(SubtitleSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SubtitleSettingsFragment owner = this.fragment;
        int smallPosition = SubtitleSettingsFragment.SIZE_SMALL_POSITION;
        CustomTextViewMedium tvBgGray = owner.binding.tvBgGray;
        owner.setColorHighlight(view, tvBgGray, hasFocus);
    }
}
