/*
 * Runnable that drops SearchMainFragment's tag and result adapters, selects only the first
 * category's type and reruns the search for the current input with Boolean.TRUE.
 */
package app.torletra.search.filter;

import com.fennolin.torletra.data.model.others.my_list.CategoryModel;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ResetCategoriesRunnable implements Runnable {

    public final SearchMainFragment fragment;

    public ResetCategoriesRunnable(SearchMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SearchMainFragment host = fragment;
        int i = SearchMainFragment.INITIAL_INDEX;

        host.tagAdapter = null;
        host.resultAdapter = null;
        String[] types = new String[1];
        ArrayList<CategoryModel> categories = host.categories;
        // categories must hold at least one entry, or get(0) throws IndexOutOfBoundsException.
        String type = categories.get(0).getType();
        assert type != null;
        types[0] = type;
        // The selection is replaced rather than appended to, so earlier category choices are
        // discarded.
        host.selectedCategoryTypes = CollectionsKt.arrayListOf(types);
        host.runSearch(String.valueOf(host.getBinding().searchInput.getText()), host.selectedCategoryTypes, Boolean.TRUE);
    }
}
