/*
 * Moves the article WebView down by the fragment's cornerRadius pixels on each click, but only
 * while the bottom of the visible area is still above the end of the scaled content.
 */
package app.news.detail.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollDownClickListener implements View.OnClickListener {
    public final NewsDetailFragment fragment;

    public ScrollDownClickListener(NewsDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View unused) {

        NewsDetailFragment this$0 = this.fragment;
        int i = NewsDetailFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int y = this$0.getBinding().contentWebView.getScrollY() + this$0.cornerRadius;
        float contentHeight = this$0.getBinding().contentWebView.getContentHeight();
        float scale = this$0.getBinding().contentWebView.getScale();
        int contentHeight2 = (int) Math.floor(scale * contentHeight);
        int i3 = this$0.getBinding().contentWebView.getMeasuredHeight();
        int scrollY = this$0.getBinding().contentWebView.getScrollY();

        // For example, a measured height of 800 and scrollY of 1000, with content 1500 at scale
        // 1.5 (2250), gives 1800 < 2250, so the view scrolls to 1000 + cornerRadius.
        if (i3 + scrollY < contentHeight2) {
            this$0.getBinding().contentWebView.scrollTo(0, y);
        }

    }
}
