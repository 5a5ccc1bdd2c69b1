/*
 * Reacts to each Boolean like state. It stores the state in fragment.hasLoaded, repaints the like
 * button to match both the state and whether the button has focus right now, and swaps the
 * button's focus listener so later focus changes keep the same icon set. True uses the ic_like
 * icons with LikeFocusListener; false uses the ic_unlike icons with UnlikeFocusListener.
 */
package app.news.detail.listener;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;

import app.util.AppHelpers;
import androidx.lifecycle.Observer;

public final class LikeStateObserver implements Observer {
    public final NewsDetailFragment fragment;

    public LikeStateObserver(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        NewsDetailFragment fragment = this.fragment;
        Boolean like = (Boolean) value;
        // hasLoaded is what FavoriteClickListener reads to decide between adding and removing the
        // favorite.
        fragment.hasLoaded = like;
        AppCompatImageView icon;
        Resources resources;
        // Unboxing like throws NullPointerException if a null value is emitted.
        if (like) {
            icon = fragment.getBinding().likeNewsDetailIvIcon;
            // The button is painted for its current focus right away, because the focus listener
            // fires only on later focus changes.
            if (icon.hasFocus()) {
                icon = fragment.getBinding().likeNewsDetailIvIcon;
                resources = fragment.getResources();
                icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_white, (Resources.Theme) null, icon, fragment).likeNewsDetailIvIcon;
                icon.setImageResource(R.drawable.ic_like_dark);
                fragment.getBinding().likeNewsDetailTvTitle.setVisibility(View.VISIBLE);
            } else {
                icon = fragment.getBinding().likeNewsDetailIvIcon;
                resources = fragment.getResources();
                icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_blackgray600, (Resources.Theme) null, icon, fragment).likeNewsDetailIvIcon;
                icon.setImageResource(R.drawable.ic_like_light);
                fragment.getBinding().likeNewsDetailTvTitle.setVisibility(View.INVISIBLE);
            }

            // A View holds a single OnFocusChangeListener, so this call replaces any
            // UnlikeFocusListener set earlier and fixes which icons later focus changes use.
            fragment.getBinding().likeNewsDetailIvIcon.setOnFocusChangeListener(new LikeFocusListener(fragment));
        } else {
            icon = fragment.getBinding().likeNewsDetailIvIcon;
            if (icon.hasFocus()) {
                icon = fragment.getBinding().likeNewsDetailIvIcon;
                resources = fragment.getResources();
                icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_white, (Resources.Theme) null, icon, fragment).likeNewsDetailIvIcon;
                icon.setImageResource(R.drawable.ic_unlike_dark);
                fragment.getBinding().likeNewsDetailTvTitle.setVisibility(View.VISIBLE);
            } else {
                icon = fragment.getBinding().likeNewsDetailIvIcon;
                resources = fragment.getResources();
                icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_blackgray600, (Resources.Theme) null, icon, fragment).likeNewsDetailIvIcon;
                icon.setImageResource(R.drawable.ic_unlike_light);
                fragment.getBinding().likeNewsDetailTvTitle.setVisibility(View.INVISIBLE);
            }

            // This swaps in the unlike icon set for later focus changes, replacing any
            // LikeFocusListener.
            fragment.getBinding().likeNewsDetailIvIcon.setOnFocusChangeListener(new UnlikeFocusListener(fragment));
        }

    }
}
