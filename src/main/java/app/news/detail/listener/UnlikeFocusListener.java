/*
 * Focus styling for the like button while the state is not liked. LikeStateObserver installs this
 * listener in place of LikeFocusListener when the state turns false. When focused, the button
 * shows curve6_white, ic_unlike_dark and a visible title. When unfocused, it shows
 * curve6_blackgray600, ic_unlike_light and an invisible title.
 */
package app.news.detail.listener;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;

import app.util.AppHelpers;

public final class UnlikeFocusListener implements View.OnFocusChangeListener {
    public final NewsDetailFragment fragment;

    public UnlikeFocusListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NewsDetailFragment fragment = this.fragment;
        if (hasFocus){
            AppCompatImageView icon = fragment.getBinding().likeNewsDetailIvIcon;
            Resources resources = fragment.getResources();
            // This uses the same view and title as LikeFocusListener; only the icon drawables
            // differ, and they match the false branch of LikeStateObserver.
            icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_white, (Resources.Theme) null, icon, fragment).likeNewsDetailIvIcon;
            icon.setImageResource(R.drawable.ic_unlike_dark);
            fragment.getBinding().likeNewsDetailTvTitle.setVisibility(View.VISIBLE);
        }else {
            AppCompatImageView icon = fragment.getBinding().likeNewsDetailIvIcon;
            Resources resources = fragment.getResources();
            icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_blackgray600, (Resources.Theme) null, icon, fragment).likeNewsDetailIvIcon;
            icon.setImageResource(R.drawable.ic_unlike_light);
            // INVISIBLE keeps the title's space, so the layout stays still.
            fragment.getBinding().likeNewsDetailTvTitle.setVisibility(View.INVISIBLE);
        }

    }
}
