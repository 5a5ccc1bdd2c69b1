/*
 * Mirrors focus onto the delete-all label of the fragment's binding: gaining focus highlights the
 * label and losing focus removes the highlight, both through ViewUtils.
 */
package app.torletra.search.filter;

import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

import app.store.more.fetch.ViewUtils;

public final class DeleteAllFocusListener2 implements View.OnFocusChangeListener{

    public final SearchMainFragment fragment;
    public DeleteAllFocusListener2(SearchMainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The label is looked up on each focus change rather than kept in a field, so it always
        // follows the fragment's current binding.
        CustomTextViewMedium tvDeleteAll = fragment.getBinding().tvDeleteAll;
        if (hasFocus) {
            ViewUtils.highlight(tvDeleteAll);
        } else {
            ViewUtils.unhighlight(tvDeleteAll);
        }
    }
}
