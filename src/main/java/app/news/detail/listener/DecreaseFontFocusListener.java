/*
 * Switches the decrease-font button between its focused and unfocused looks. Focus in sets the
 * curve6_white background and the ic_decrease_font_size_dark icon, and shows the title. Focus out
 * sets curve6_blackgray600 and ic_decrease_font_size_light, and hides the title. Both branches
 * fetch the binding and resources fresh from the fragment, so the fragment's current binding is
 * used on every change.
 */
package app.news.detail.listener;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;

import app.util.AppHelpers;

public final class DecreaseFontFocusListener implements View.OnFocusChangeListener {
    /**
     * Source of the binding and resources for every focus change.
     */
    public final NewsDetailFragment fragment;

    public DecreaseFontFocusListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NewsDetailFragment fragment = this.fragment;
        if (hasFocus) {
            AppCompatImageView icon = fragment.getBinding().ivNewsDetailDecreaseFontSize;
            Resources resources = fragment.getResources();
            // The background is applied first, the icon is taken from the value
            // applyBackgroundDrawable returns, and the dark image is then set on it.
            icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_white, (Resources.Theme) null, icon, fragment).ivNewsDetailDecreaseFontSize;
            icon.setImageResource(R.drawable.ic_decrease_font_size_dark);
            fragment.getBinding().decreaseFontNewsDetailTvTitle.setVisibility(View.VISIBLE);
        } else {
            AppCompatImageView icon = fragment.getBinding().ivNewsDetailDecreaseFontSize;
            Resources resources = fragment.getResources();
            icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_blackgray600, (Resources.Theme) null, icon, fragment).ivNewsDetailDecreaseFontSize;
            icon.setImageResource(R.drawable.ic_decrease_font_size_light);
            // INVISIBLE keeps the title's layout space, so nearby buttons stay where they are.
            fragment.getBinding().decreaseFontNewsDetailTvTitle.setVisibility(View.INVISIBLE);
        }
    }
}
