/*
 * On a click of the black background option, hands the clicked view and the owner's tvBgBlack to
 * selectColorOption, then passes a colour pair and the owner's LARGE_INDEX to saveFontSize.
 */
package app.tv.style;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;
import androidx.core.content.res.ResourcesCompat;

public final class BgBlackClickListener implements View.OnClickListener {
    public final SubtitleSettingsFragment fragment;

    public BgBlackClickListener(SubtitleSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubtitleSettingsFragment owner = this.fragment;
        int smallPosition = SubtitleSettingsFragment.SIZE_SMALL_POSITION;
        CustomTextViewMedium tvBgBlack = owner.binding.tvBgBlack;
        owner.selectColorOption(view, tvBgBlack);
        Resources resources = owner.getResources();
        // Both colour ints are resolved without a theme; the first comes from the yellow resource
        // and the second is a fixed literal.
        owner.saveFontSize(resources.getColor(R.color.yellow, null), -16777216, owner.LARGE_INDEX);
    }
}
