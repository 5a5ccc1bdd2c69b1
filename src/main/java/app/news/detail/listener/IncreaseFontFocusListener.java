/*
 * Gives the increase-font button its focus styling. While focused the button shows curve6_white
 * with ic_increase_font_size_dark, and its title is visible. Once focus leaves, it returns to
 * curve6_blackgray600 with ic_increase_font_size_light, and the title becomes invisible. Nothing
 * here changes the font size itself.
 */
package app.news.detail.listener;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;

import app.util.AppHelpers;

public final class IncreaseFontFocusListener implements View.OnFocusChangeListener {
    /**
     * Source of the binding and resources read on each focus change.
     */
    public final NewsDetailFragment fragment;

    public IncreaseFontFocusListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NewsDetailFragment fragment = this.fragment;
        if (hasFocus) {
            AppCompatImageView icon = fragment.getBinding().ivNewsDetailIncreaseFontSize;
            Resources resources = fragment.getResources();
            // Both branches run in the same order: the background goes through
            // applyBackgroundDrawable, the icon is read from its result, and the image resource is
            // set last on that view.
            icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_white, (Resources.Theme) null, icon, fragment).ivNewsDetailIncreaseFontSize;
            icon.setImageResource(R.drawable.ic_increase_font_size_dark);
            fragment.getBinding().increaseFontNewsDetailTvTitle.setVisibility(View.VISIBLE);
        } else {
            AppCompatImageView icon = fragment.getBinding().ivNewsDetailIncreaseFontSize;
            Resources resources = fragment.getResources();
            icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_blackgray600, (Resources.Theme) null, icon, fragment).ivNewsDetailIncreaseFontSize;
            icon.setImageResource(R.drawable.ic_increase_font_size_light);
            // INVISIBLE keeps the title's layout space, so neighbouring buttons stay in place.
            fragment.getBinding().increaseFontNewsDetailTvTitle.setVisibility(View.INVISIBLE);
        }
    }
}
