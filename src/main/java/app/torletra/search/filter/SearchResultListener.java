/*
 * Result callback for SearchMainFragment. Given a code, it finds the first filter item with that
 * code, removes it from filterItems and notifies the filter adapter of that one removal.
 */
package app.torletra.search.filter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.search.ItemListObject;

import app.ui.callback.ResultCallback;

import java.util.ArrayList;

public final class SearchResultListener implements ResultCallback {

    public final SearchMainFragment fragment;

    public SearchResultListener(SearchMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(@Nullable String id) {
        // A null or empty code, or a fragment with no filter adapter yet, ends the call with no
        // change.
        if (id == null || id.length() <= 0 || fragment.filterAdapter == null) return;
        ArrayList<ItemListObject> filterItems = fragment.filterItems;
        assert filterItems != null;
        int position = -1;
        for (int i = 0, size = filterItems.size(); i < size; i++) {
            if (id.equals(filterItems.get(i).getItemList().getCode())) {
                position = i;
                break;
            }
        }
        // When no item matches, position stays -1 and nothing is removed.
        if (position >= 0) {
            ArrayList<ItemListObject> filterItems2 = fragment.filterItems;
            assert filterItems2 != null;
            filterItems2.remove(position);
            RecyclerView.Adapter<?> filterAdapter = fragment.filterAdapter;
            if (filterAdapter == null) return;

            // Only the one position is reported, so the remaining rows are not rebound.
            filterAdapter.notifyItemRemoved(position);
        }
    }
}
