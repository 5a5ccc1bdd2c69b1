/*
 * Updates the StoreMoreFragment it was built with from each Result of an applications request,
 * acting as an androidx lifecycle Observer. On success it stores the returned list on the
 * fragment; if the list has items, it shows the item label and puts a new StoreAppsAdapter on the
 * grid. An error goes to DialogHelper, and loading shows the Lottie loader, which this class never
 * hides. The fragment's binding must be set before any result arrives, or an
 * uninitialized-property exception is thrown.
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

import kotlin.jvm.internal.Intrinsics;

public final class AppListObserver implements Observer {
    public final StoreMoreFragment fragment;

    public AppListObserver(StoreMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        StoreMoreFragment storeFragment = this.fragment;
        Result result = (Result) value;
        int initialPage = StoreMoreFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(storeFragment, "this$0");
        if (result instanceof Result.Success) {
            GetApplicationsResponse response = (GetApplicationsResponse) ((Result.Success) result).data;
            if (response != null) {
                ArrayList<Application> applications = response.getApplications();
                // The list is stored even when it is null or empty, so each success overwrites
                // whatever list the fragment held before.
                storeFragment.applications = applications;
                if (applications != null) {
                    Intrinsics.checkNotNull(applications);
                    if (!applications.isEmpty()) {
                        AnimatedVerticalBinding binding = storeFragment.binding;
                        if (binding == null) {
                            // Acts like a Kotlin lateinit check: an unset binding ends the call
                            // with an exception rather than skipping the update.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The label is shown only for a non-empty list; a null or empty list
                        // leaves the label and grid as they were.
                        binding.txtItem.setVisibility(View.VISIBLE);
                        ArrayList<Application> appList = storeFragment.applications;
                        Intrinsics.checkNotNull(appList);
                        int screenWidth = storeFragment.screenWidth;
                        // Each success builds a new adapter and replaces any previous one, so the
                        // grid restarts from its first item instead of appending.
                        StoreAppsAdapter adapter = storeFragment.adapter = new StoreAppsAdapter(appList, storeFragment, screenWidth);
                        AnimatedVerticalBinding gridBinding = storeFragment.binding;
                        if (gridBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        gridBinding.vList.setAdapter(adapter);
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            // The code, error body and exception go to DialogHelper unchanged; the fragment's list
            // and adapter stay as they were.
            DialogHelper.showErrorForFragment(storeFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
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
