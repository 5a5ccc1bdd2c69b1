/*
 * Handles each Result of a paged applications request, keeping StoreMoreFragment's isLoading flag,
 * page offset, total count and adapter in step. Loading sets isLoading and shows the loader;
 * success and error both clear isLoading and hide it. A success on page 0 builds a new adapter,
 * while a later page appends its items to the existing adapter and reports only the inserted
 * range. EndlessScrollListener reads isLoading and the stored total to decide when to ask for
 * more.
 */
package app.store.fragment;

import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.StoreAppsAdapter;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.AnimatedVerticalBinding;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppListPageObserver implements Observer {
   public final StoreMoreFragment fragment;

   public AppListPageObserver(StoreMoreFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      StoreMoreFragment storeFragment = this.fragment;
      Result result = (Result) value;
      int initialPage = StoreMoreFragment.INITIAL_PAGE;
      Intrinsics.checkNotNullParameter(storeFragment, "this$0");
      if (result instanceof Result.Success) {
         // Cleared first so the scroll listener may request the next page as soon as this one is
         // handled.
         storeFragment.isLoading = false;
         AnimatedVerticalBinding binding = storeFragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         LottieAnimationView loaderApp = binding.lottieLock;
         Intrinsics.checkNotNullExpressionValue(loaderApp, "binding.lottieLock");
         ViewUtils.hide(loaderApp);
         GetApplicationsResponse response = (GetApplicationsResponse) ((Result.Success) result).data;
         if (response != null) {
            ArrayList<Application> applications = response.getApplications();
            // A successful response must carry a list; a null list throws here before moreApps is
            // changed.
            Intrinsics.checkNotNull(applications);
            storeFragment.moreApps = applications;
            Number count = response.getCount();
            if (count != null) {
               // The count is kept as the total number of apps available, and
               // EndlessScrollListener compares it with the adapter size to stop paging. A null
               // count keeps the previous total.
               storeFragment.lastRequestTime = count.intValue();
            }

            if (!storeFragment.moreApps.isEmpty()) {
               AnimatedVerticalBinding labelBinding = storeFragment.binding;
               if (labelBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               labelBinding.txtItem.setVisibility(View.VISIBLE);
            }

            // page is an item offset that grows by pageSize per request, so 0 means this is the
            // first page.
            if (storeFragment.page == 0) {
               StoreAppsAdapter adapter = storeFragment.adapter = new StoreAppsAdapter(storeFragment.moreApps, storeFragment, storeFragment.screenWidth);
               AnimatedVerticalBinding gridBinding = storeFragment.binding;
               if (gridBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               gridBinding.vList.setAdapter(adapter);
            } else {
               // On a later page with no adapter yet, the items are kept in moreApps but not
               // shown.
               StoreAppsAdapter adapter = storeFragment.adapter;
               if (adapter != null) {
                  List newContents = storeFragment.moreApps;
                  Intrinsics.checkNotNullParameter(newContents, "newContents");
                  // Example: with 20 items shown and 20 arriving, oldSize is 20, so rows 20 to 39
                  // are reported as inserted and existing rows are not rebound.
                  int oldSize = adapter.apps.size();
                  adapter.apps.addAll(newContents);
                  int addedCount = newContents.size();
                  adapter.notifyItemRangeInserted(oldSize, addedCount);
               }
            }
         }
      } else if (result instanceof Result.Error) {
         storeFragment.isLoading = false;
         // A later page that failed steps page back, so the next scroll requests it again.
         if (storeFragment.page > 0) {
            // Example: page 40 with pageSize 20 goes back to 20, and the next scroll adds 20 again
            // and requests offset 40.
            storeFragment.page -= storeFragment.pageSize;
         }
         AnimatedVerticalBinding binding = storeFragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         LottieAnimationView loaderApp = binding.lottieLock;
         Intrinsics.checkNotNullExpressionValue(loaderApp, "binding.lottieLock");
         ViewUtils.hide(loaderApp);
         Result.Error error = (Result.Error) result;
         DialogHelper.showErrorForFragment(storeFragment, error.code, error.errorResponseBody, error.exception);
      } else if (result instanceof Result.Loading) {
         // Set before the request completes so onScrolled returns early and does not request
         // another page meanwhile.
         storeFragment.isLoading = true;
         AnimatedVerticalBinding binding = storeFragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         LottieAnimationView loaderApp = binding.lottieLock;
         Intrinsics.checkNotNullExpressionValue(loaderApp, "binding.lottieLock");
         ViewUtils.show(loaderApp);
      }
   }
}
