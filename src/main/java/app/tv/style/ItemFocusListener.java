/*
 * Styles a subtitle size option as focus moves over it, using the owning fragment's
 * selectedSizeView to tell the chosen option apart from the others. Unselected options get the
 * blue-gray curved background, white text, and a scale and highlight change. The selected option
 * is only scaled, so its existing styling is left untouched.
 */
package app.tv.style;

import android.util.TypedValue;
import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

import java.util.Objects;

import app.store.more.fetch.ViewUtils;
import androidx.core.content.res.ResourcesCompat;

public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final SubtitleSettingsFragment fragment;

    public ItemFocusListener(SubtitleSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SubtitleSettingsFragment owner = this.fragment;
        int smallPosition = SubtitleSettingsFragment.SIZE_SMALL_POSITION;
        // Only views other than the selected one are restyled when focus changes.
        if (!Objects.equals(owner.selectedSizeView, view)) {
            if (hasFocus) {
                SubtitleSettingsFragment subtitleSettingsFragment = this.fragment;
                view.setBackground(subtitleSettingsFragment.getResources().getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));
                ViewUtils.scaleUp(view);
                ((CustomTextViewMedium) view).setTextColor(this.fragment.getResources().getColor(R.color.white, null));
                ViewUtils.highlight(view);
                return;
            }
            // Losing focus reapplies the same background and text colour as gaining focus; only
            // the scale and the highlight are reversed.
            ViewUtils.scaleDown(view);
            SubtitleSettingsFragment subtitleSettingsFragment = this.fragment;
            view.setBackground(subtitleSettingsFragment.getResources().getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));
            ((CustomTextViewMedium) view).setTextColor(this.fragment.getResources().getColor(R.color.white, null));
            ViewUtils.unhighlight(view);
            return;
        }
        if (hasFocus) {
            ViewUtils.scaleUp(view);
        } else {
            ViewUtils.scaleDown(view);
        }
    }
}
