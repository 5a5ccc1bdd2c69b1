/*
 * Flips the fragment's isNightMode on each click and reapplies the theme with the new value, but
 * only once newsMagazine is set.
 */
package app.news.detail.listener;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final NewsDetailFragment fragment;

    public ToggleClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailFragment fragment = this.fragment;
        if (fragment.newsMagazine != null) {
            // XOR with true negates the flag.
            boolean nightMode = fragment.isNightMode ^ true;
            fragment.isNightMode = nightMode;
            fragment.applyTheme(nightMode);
        }

    }
}
