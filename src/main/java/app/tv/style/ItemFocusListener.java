package app.tv.style;

import android.util.TypedValue;
import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

import java.util.Objects;

import app.store.more.fetch.ViewUtils;

/**
 * Restyles size options on focus; the selected size keeps its own look and gets only the focus-in
 * or focus-out effect.
 */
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
            // Objects.equals also accepts a null selectedSizeView, which then matches no focused
            // view.
            if (hasFocus) {
                SubtitleSettingsFragment subtitleSettingsFragment = this.fragment;
                ThreadLocal<TypedValue> threadLocal = e.h.c.b.j_2.a_4;
                // Both branches set the same background and white text and differ only in the
                // focus and highlight calls. The cast needs every listened view to be a
                // CustomTextViewMedium.
                view.setBackground(subtitleSettingsFragment.getResources().getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));
                ViewUtils.focusIn(view);
                ((CustomTextViewMedium) view).setTextColor(this.fragment.getResources().getColor(R.color.white, null));
                ViewUtils.showHighlight(view);
                return;
            }
            ViewUtils.focusOut(view);
            SubtitleSettingsFragment subtitleSettingsFragment = this.fragment;
            ThreadLocal<TypedValue> threadLocal = e.h.c.b.j_2.a_4;
            view.setBackground(subtitleSettingsFragment.getResources().getDrawable(R.drawable.bg_curve_with_gradient_bluegray, null));
            ((CustomTextViewMedium) view).setTextColor(this.fragment.getResources().getColor(R.color.white, null));
            ViewUtils.hideHighlight(view);
            return;
        }
        if (hasFocus) {
            ViewUtils.focusIn(view);
        } else {
            ViewUtils.focusOut(view);
        }
    }
}
