/*
 * Empties the fragment's shared filterItems list on click and tells the fragment's filter adapter
 * which range of rows went away, so the shown rows match the now-empty data.
 */
package app.torletra.search.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.data.model.others.search.ItemListObject;

import java.util.ArrayList;

public final class ClearListClickListener implements View.OnClickListener{
    public final SearchMainFragment fragment;

    public ClearListClickListener(SearchMainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ArrayList<ItemListObject> historyItems = fragment.filterItems;
        if (historyItems != null) {
            // The size must be read before clear(), because afterwards it is 0 and the adapter
            // would hear of no removal; for example, 5 items give the removal range 0 to 5.
            int size = historyItems.size();
            fragment.filterItems.clear();
            RecyclerView.Adapter adapter = fragment.filterAdapter;
            if (adapter != null) {
                // Tell the adapter that all former items were removed.
                adapter.notifyItemRangeRemoved(0, size);
            }
        }
    }
}
