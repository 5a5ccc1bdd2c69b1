/*
 * Asks StoreMoreFragment for the next page of store apps when the grid is scrolled to its end. It
 * reads the fragment's isLoading flag, its total count (lastRequestTime) and the adapter size.
 * Only when no request is running, more items remain, the end of the list is visible and the
 * network is available does it advance page by pageSize and call loadApps. The shared callback
 * flag is passed through to each loadApps call.
 */
package app.store.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.store.more.StoreAppsAdapter;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
   public final StoreMoreFragment fragment;
   public final RecyclerView.LayoutManager layoutManager;
   public final BooleanRef callback;

   public EndlessScrollListener(StoreMoreFragment fragment, RecyclerView.LayoutManager layoutManager, BooleanRef callback) {
      super();
      this.fragment = fragment;
      this.layoutManager = layoutManager;
      this.callback = callback;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      StoreMoreFragment storeFragment = this.fragment;
      // Returning while a page is in flight keeps one scroll burst from advancing page more than
      // once.
      if (storeFragment.isLoading) {
         return;
      }

      long totalCount = storeFragment.lastRequestTime;
      StoreAppsAdapter adapter = storeFragment.adapter;
      Integer adapterSize;
      if (adapter == null) {
         adapterSize = null;
      } else {
         adapterSize = adapter.getItemCount();
      }

      // The adapter must exist before scrolling is reported; without one this check throws.
      Intrinsics.checkNotNull(adapterSize);
      // Everything available is already shown
      if (totalCount <= adapterSize.intValue()) {
         return;
      }

      RecyclerView.LayoutManager manager = this.layoutManager;
      Intrinsics.checkNotNull(manager);
      // Holds the number of attached child views. Added to the adapter position of the child at
      // index 0, it gives one past the last visible position. Example: child 0 at position 30 with
      // 10 children and 40 items gives 40 >= 40, so the end is reached.
      int firstVisibleItem = manager.getChildCount();
      int totalItemCount = this.layoutManager.getItemCount();
      View lastChild = this.layoutManager.getChildAt(0);
      // Offline, loadApps requests nothing, so page is not advanced either.
      if (lastChild != null && recyclerView.getChildAdapterPosition(lastChild) + firstVisibleItem >= totalItemCount
              && ViewUtils.isNetworkAvailable(storeFragment.getActivity())) {
         StoreMoreFragment target = this.fragment;
         // page is advanced before the request is made; AppListPageObserver steps it back if the
         // request fails.
         target.page += target.pageSize;
         StoreMoreFragment.loadApps(target, target.creationKey, this.callback.element, Boolean.FALSE, null, 8);
      }
   }
}
