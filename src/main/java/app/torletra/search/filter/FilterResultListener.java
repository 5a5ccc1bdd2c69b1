/*
 * Turns a removed filter code back into its place in the fragment's filterTags list and removes
 * that entry. It does this either through the fragment or directly, depending on the mode fixed at
 * construction.
 */
package app.torletra.search.filter;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.search.ItemListObject;

import java.util.ArrayList;

import app.ui.callback.ResultCallback;

public final class FilterResultListener implements ResultCallback {
    public final int mode;
    public final SearchFilterFragment fragment;

    public FilterResultListener(int mode, SearchFilterFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // app.ui.callback.ResultCallback
    public void onResult(String code) {
        // Mode 0 hands the index to the fragment; otherwise the item is removed from the selected list here
        if (this.mode == 0) {
            SearchFilterFragment fragment = this.fragment;
            ArrayList<ItemListObject> selectedFilters = fragment.filterTags;
            // This branch passes the index on without a null or range check of its own.
            int index = fragment.indexOfCode(selectedFilters, code);
            this.fragment.removeTagAt(index);
        } else {
            SearchFilterFragment fragment = this.fragment;
            ArrayList<ItemListObject> selectedFilters = fragment.filterTags;
            if (selectedFilters != null) {
                int index = fragment.indexOfCode(selectedFilters, code);
                // A negative index or one past the end leaves both the list and the adapter
                // untouched.
                if (index >= 0) {
                    ArrayList<ItemListObject> currentFilters = this.fragment.filterTags;
                    if (index < currentFilters.size()) {
                        ArrayList<ItemListObject> filtersToUpdate = this.fragment.filterTags;
                        filtersToUpdate.remove(index);
                        RecyclerView.Adapter adapter = this.fragment.filterTitlesAdapter;
                        // Tells the adapter that only the row at this index went away, so rows
                        // after it shift up by one without rebinding every row.
                        adapter.notifyItemRemoved(index);
                    }
                }
            }
        }
    }
}
