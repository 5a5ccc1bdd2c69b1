/*
 * Click handler for the delete-all text. It moves focus onto that text, tells the checkbox adapter
 * to clear its selection, empties the selected tag list and refreshes both lists.
 */
package app.torletra.search.filter;

import android.view.View;

import app.listing.adapter.CheckboxListAdapter;
import app.listing.adapter.TagAdapter;

public final class DeleteAllClickListener implements View.OnClickListener {

    public final SearchFilterFragment fragment;

    public DeleteAllClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFilterFragment host = fragment;
        int i = SearchFilterFragment.INITIAL_INDEX;

        host.getBinding().secondText.requestFocus();
        // While filterTags is still null, the click only moves focus and nothing is cleared.
        if (host.filterTags != null) {
            CheckboxListAdapter tagsAdapter = host.tagsAdapter;
            if (tagsAdapter != null) {
                // The flag is set before the full refresh, so the rebind that follows runs with it
                // already set.
                tagsAdapter.clear_selection = true;
                tagsAdapter.notifyDataSetChanged();
            }
            host.filterTags.clear();
            TagAdapter tagAdapter = host.filterTitlesAdapter;
            assert tagAdapter != null;
            tagAdapter.notifyDataSetChanged();
        }
    }
}
