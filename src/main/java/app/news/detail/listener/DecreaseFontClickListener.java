/*
 * Shrinks the article text by 2 on each click, applies the new size to the content WebView and
 * stores it under a preference key chosen by contentType. Nothing happens until an article is
 * loaded (newsMagazine non-null) and fontSize is positive, and the size never goes below 10.
 */
package app.news.detail.listener;

import android.view.View;

import app.settings.SettingsStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DecreaseFontClickListener implements View.OnClickListener {
    public final NewsDetailFragment fragment;

    public DecreaseFontClickListener(NewsDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        NewsDetailFragment this$0 = fragment;
        int i = NewsDetailFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.newsMagazine != null) {

            // fontSize is set by NewsContentObserver when content arrives, so if it is still 0 or
            // less the click is ignored.
            if (this$0.fontSize > 0) {
                float newFontSize = this$0.fontSize - 2;
                // For example, 11 would become 9, which is under the floor, so 11 is kept; 12
                // becomes 10 and is accepted.
                if (newFontSize < 10) {
                    return;
                } else {
                    this$0.fontSize = newFontSize;

                    // The int cast drops the fraction, so a stored 11.7 is applied to the WebView
                    // as 11.
                    this$0.getBinding().contentWebView.getSettings().setDefaultFontSize((int) newFontSize);

                    // The match is case-sensitive. Any other contentType, including null, is saved
                    // as the magazine size.
                    boolean contains = StringsKt.equals(this$0.contentType, "news-content", false);
                    if (contains) {
                        SettingsStore settingsStore = SettingsStore.getInstance();
                        settingsStore.themeEditor.putFloat("newsContentTextFontSize", newFontSize);
                        settingsStore.themeEditor.commit();

                    } else {
                        SettingsStore settingsStore = SettingsStore.getInstance();
                        settingsStore.themeEditor.putFloat("magazineContentTextFontSize", newFontSize);
                        settingsStore.themeEditor.commit();

                    }
                }

            }
        }
    }
}
