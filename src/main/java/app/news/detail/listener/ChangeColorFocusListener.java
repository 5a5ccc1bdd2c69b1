/*
 * Restyles the news detail fragment's change-color button as focus moves. Gaining focus gives it
 * the curve6_white background, the ic_change_color_dark icon and a visible title. Losing focus
 * gives it curve6_blackgray600, ic_change_color_light and an invisible title. Each call re-reads
 * the binding and resources from the fragment, so the listener keeps no view references of its
 * own.
 */
package app.news.detail.listener;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;

import app.util.AppHelpers;

public final class ChangeColorFocusListener implements View.OnFocusChangeListener {
    public final NewsDetailFragment fragment;

    public ChangeColorFocusListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NewsDetailFragment fragment = this.fragment;
        if (hasFocus) {
            AppCompatImageView icon = fragment.getBinding().ivNewsDetailChangeColor;
            Resources resources = fragment.getResources();
            // applyBackgroundDrawable returns an object whose ivNewsDetailChangeColor is read
            // back, and the image is set on that view only after the background is applied.
            icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_white, (Resources.Theme) null, icon, fragment).ivNewsDetailChangeColor;
            icon.setImageResource(R.drawable.ic_change_color_dark);
            fragment.getBinding().changeColorNewsDetailTvTitle.setVisibility(View.VISIBLE);
        } else {
            AppCompatImageView icon = fragment.getBinding().ivNewsDetailChangeColor;
            Resources resources = fragment.getResources();
            icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_blackgray600, (Resources.Theme) null, icon, fragment).ivNewsDetailChangeColor;
            icon.setImageResource(R.drawable.ic_change_color_light);
            // INVISIBLE keeps the title's space, so the row does not shift when focus leaves.
            fragment.getBinding().changeColorNewsDetailTvTitle.setVisibility(View.INVISIBLE);
        }
    }
}
