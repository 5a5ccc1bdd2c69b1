/*
 * Asks MyListMovieBoughtViewModel for another page when a downward scroll of the bought-movies
 * grid reaches its last items. It reads isRefreshing, lastUpdateTime and the adapter from
 * MyListMovieBoughtFragment. The GridLayoutManager given at construction supplies the visible and
 * total counts.
 */
package app.mylist.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.carousel.MyListBoughtMovieAdapter;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMovieBoughtViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final MyListMovieBoughtFragment fragment;
    public final GridLayoutManager layoutManager;

    public EndlessScrollListener(MyListMovieBoughtFragment f, GridLayoutManager lay) {
        fragment = f;
        layoutManager = lay;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only a positive dy can start a load; upward scrolls and dy of 0 do nothing.
        if (dy > 0) {

            MyListMovieBoughtFragment gridFragment = this.fragment;
            if (gridFragment.isRefreshing) {
                return;
            }
            long l = gridFragment.lastUpdateTime;
            MyListBoughtMovieAdapter adapter = gridFragment.adapter;
            Integer itemCount = adapter == null ? null : adapter.getItemCount();
            Intrinsics.checkNotNull(itemCount);
            // No request is made while lastUpdateTime is at most the adapter's item count, for
            // example 40 against 40 items. The checkNotNull above throws if the adapter is null.
            if (l <= itemCount.intValue()) {
                return;
            }
            Intrinsics.checkNotNull(this.layoutManager);
            int first = this.layoutManager.getChildCount();
            int last = this.layoutManager.getItemCount();
            // Example: 8 children, first visible position 32 and 40 items give 32 + 8 = 40 >= 40,
            // so a load starts.
            int position = this.layoutManager.findFirstVisibleItemPosition();
            // request the next page once the end of the list is reached
            if (position != RecyclerView.NO_POSITION && position + first >= last) {
                MyListMovieBoughtViewModel viewModel = gridFragment.getViewModel();
                // The value requested is page + pageSize, for example 0 + 20 = 20.
                viewModel.getBoughtVideos(viewModel.page + viewModel.pageSize);
            }
        }
    }


}
