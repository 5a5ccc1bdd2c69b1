/*
 * Forwards every focus change on the default style option to the owning fragment's
 * setColorHighlight, along with that fragment's tvStyleDef view and the new focus state, so the
 * styling logic stays in one place.
 */
package app.tv.style;

import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class StyleDefFocusListener implements View.OnFocusChangeListener {
    public final SubtitleSettingsFragment fragment;

    public StyleDefFocusListener(SubtitleSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SubtitleSettingsFragment owner = this.fragment;
        int smallPosition = SubtitleSettingsFragment.SIZE_SMALL_POSITION;
        CustomTextViewMedium tvStyleDef = owner.binding.tvStyleDef;
        owner.setColorHighlight(view, tvStyleDef, hasFocus);
    }
}
