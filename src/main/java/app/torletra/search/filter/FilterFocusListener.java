/*
 * Highlights the fragment's firstText view while the listened view has focus and unhighlights it
 * when focus leaves; the view passed in is not changed itself.
 */
package app.torletra.search.filter;

import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

import app.store.more.fetch.ViewUtils;

public final class FilterFocusListener implements View.OnFocusChangeListener {
    public final SearchFilterFragment fragment;

    public FilterFocusListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        CustomTextViewMedium applyFilter = this.fragment.getBinding().firstText;
        if (hasFocus) {
            ViewUtils.highlight(applyFilter);
        } else {
            ViewUtils.unhighlight(applyFilter);
        }
    }
}
