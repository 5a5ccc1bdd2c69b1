/*
 * Focus listener for the binding's secondText. It highlights the text through ViewUtils while the
 * text holds focus and removes the highlight when focus leaves.
 */
package app.torletra.search.filter;

import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

import app.store.more.fetch.ViewUtils;

public final class DeleteAllFocusListener implements View.OnFocusChangeListener {

    public final SearchFilterFragment fragment;

    public DeleteAllFocusListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchFilterFragment host = fragment;
        int i = SearchFilterFragment.INITIAL_INDEX;

        // The view comes from the binding rather than the view argument; onViewCreated sets this
        // listener on that same view.
        CustomTextViewMedium it = host.getBinding().secondText;
        if (hasFocus) {
            ViewUtils.highlight(it);
        } else {
            ViewUtils.unhighlight(it);
        }
    }
}
