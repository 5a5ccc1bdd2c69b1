/*
 * Focus listener for the fragment's image view. It calls ViewUtils.highlight when the view gains
 * focus and ViewUtils.unhighlight when the view loses it.
 */
package app.torletra.search.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.store.more.fetch.ViewUtils;

public final class ClearButtonFocusListener implements View.OnFocusChangeListener {

    public final SearchFilterFragment fragment;

    public ClearButtonFocusListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchFilterFragment host = fragment;
        int i = SearchFilterFragment.INITIAL_INDEX;

        // The view is read from the binding at each callback, not cached in the constructor, so it
        // is whatever the binding holds at that moment.
        AppCompatImageView it = host.getBinding().imageView;
        if (hasFocus) {
            ViewUtils.highlight(it);
        } else {
            ViewUtils.unhighlight(it);
        }
    }
}
