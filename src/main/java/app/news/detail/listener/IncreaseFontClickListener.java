/*
 * Enlarges the content web view's default font by 2 per click, up to 40, and stores the new size
 * in SettingsStore under a key picked by contentType.
 */
package app.news.detail.listener;

import android.view.View;

import app.settings.SettingsStore;
import kotlin.text.StringsKt;

public final class IncreaseFontClickListener implements View.OnClickListener {
    public final NewsDetailFragment fragment;

    public IncreaseFontClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailFragment fragment = this.fragment;
        // Nothing happens until newsMagazine is set and fontSize is positive.
        if (fragment.newsMagazine != null && fragment.fontSize > (float) 0) {
            // For example, from 38 a click gives 40, which is kept; from 39 it gives 41, which is
            // rejected, so the size stays 39.
            float size = fragment.fontSize + (float) 2;
            // the font size is capped at 40
            if (size <= (float) 40) {
                fragment.fontSize = size;
                // The int cast truncates, so a size of 37.5 would be shown as 37.
                fragment.getBinding().contentWebView.getSettings().setDefaultFontSize((int) size);
                // This is a case-insensitive comparison; any other contentType writes the magazine
                // key instead.
                if (StringsKt.equals(fragment.contentType, "news-content", false)) {
                    SettingsStore settings = SettingsStore.getInstance();
                    settings.themeEditor.putFloat("newsContentTextFontSize", size);
                    settings.themeEditor.commit();
                } else {
                    SettingsStore settings = SettingsStore.getInstance();
                    settings.themeEditor.putFloat("magazineContentTextFontSize", size);
                    settings.themeEditor.commit();
                }
            }
        }

    }
}
