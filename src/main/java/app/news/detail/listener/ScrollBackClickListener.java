/*
 * Scrolls the content web view up by cornerRadius pixels per click, stopping at the top.
 */
package app.news.detail.listener;

import android.view.View;
import android.webkit.WebView;

public final class ScrollBackClickListener implements View.OnClickListener {
    public final NewsDetailFragment fragment;

    public ScrollBackClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailFragment fragment = this.fragment;
        int target = fragment.getBinding().contentWebView.getScrollY() - fragment.cornerRadius;
        WebView webView = fragment.getBinding().contentWebView;
        // For example, at scrollY 100 with cornerRadius 150 the target is -50, so the view scrolls
        // to 0; at scrollY 400 it scrolls to 250.
        if (target >= 0) {
            webView.scrollTo(0, target);
        } else {
            webView.scrollTo(0, 0);
        }
    }
}
