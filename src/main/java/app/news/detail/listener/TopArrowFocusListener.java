/*
 * Restyles the top scroll arrow as it gains or loses focus. Focus gives it a white rounded
 * background with a black up arrow, and losing focus restores the dark gray background with a
 * white arrow, so the background and icon always change together.
 */
package app.news.detail.listener;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

public final class TopArrowFocusListener implements View.OnFocusChangeListener {
    public final NewsDetailFragment fragment;

    public TopArrowFocusListener(NewsDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        NewsDetailFragment this$0 = fragment;
        int i = NewsDetailFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (hasFocus) {
            // Passing a null theme to getDrawable loads the drawable without resolving any theme
            // attributes.
            this$0.getBinding().flNewsDetailArrowTop.setBackground(this$0.getResources().getDrawable(R.drawable.curve6_white, null));
            this$0.getBinding().scrollUpArrow.setImageResource(R.drawable.ic_arrow_black_to_top);

        } else {
            this$0.getBinding().flNewsDetailArrowTop.setBackground(this$0.getResources().getDrawable(R.drawable.curve6_blackgray600, null));
            this$0.getBinding().scrollUpArrow.setImageResource(R.drawable.ic_arrow_white_to_top);
        }

    }
}
