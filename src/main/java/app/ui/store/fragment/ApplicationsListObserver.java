/*
 * Reacts to the result of loading a list of applications for the store detail screen and shows
 * them as a single row of related apps. A successful, non-empty list is stored on the fragment and
 * handed to a new AppsAdapter, with the fragment itself as the position callback, and the
 * related-apps title, row and scroll view are made visible. An empty list hides the title, an
 * error shows the shared error dialog, and a loading result changes nothing. Every view access
 * goes through the fragment's binding, which must already be set or the access throws.
 */
package app.ui.store.fragment;

import android.view.View;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import com.fennolin.torletra.tv.nl.databinding.FragmentStoreDetailBinding;
import app.ui.gallery.adapter.AppsAdapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ApplicationsListObserver implements Observer {
    public final StoreDetailFragment fragment;

    public ApplicationsListObserver(StoreDetailFragment storeDetailFragment) {
        this.fragment = storeDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StoreDetailFragment storeDetailFragment = this.fragment;
        Result result = (Result) obj;
        int defaultValue = StoreDetailFragment.defaultResult;
        Intrinsics.checkNotNullParameter(storeDetailFragment, "this$0");
        if (result instanceof Result.Success) {
            GetApplicationsResponse getApplicationsResponse = (GetApplicationsResponse) ((Result.Success) result).data;
            // A success with no data is ignored, leaving every view as it was.
            if (getApplicationsResponse == null) {
                return;
            }
            ArrayList<Application> applications = getApplicationsResponse.getApplications();
            // Throws if the response carries a null list, so the branch below only sees lists that
            // exist, and the empty case means size zero.
            Intrinsics.checkNotNull(applications);
            if (applications.size() > 0) {
                FragmentStoreDetailBinding fragmentAppsBinding = storeDetailFragment.binding;
                if (fragmentAppsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentAppsBinding.txtRelatedAppTitle.setVisibility(View.VISIBLE);
                // The fragment keeps the same list instance that the adapter below reads from.
                storeDetailFragment.applications = applications;
                FragmentStoreDetailBinding fragmentAppsBinding2 = storeDetailFragment.binding;
                if (fragmentAppsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentAppsBinding2.txtRelatedAppTitle.setVisibility(View.VISIBLE);
                FragmentStoreDetailBinding fragmentAppsBinding3 = storeDetailFragment.binding;
                if (fragmentAppsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentAppsBinding3.rvInnerStoreRelatedApp.setVisibility(View.VISIBLE);
                FragmentStoreDetailBinding fragmentAppsBinding4 = storeDetailFragment.binding;
                if (fragmentAppsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentAppsBinding4.rvInnerStoreRelatedApp.setRowHeight(-2);
                FragmentStoreDetailBinding fragmentAppsBinding5 = storeDetailFragment.binding;
                if (fragmentAppsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentAppsBinding5.rvInnerStoreRelatedApp.setNumRows(1);
                // The fragment's screenWidth sets the card width inside the adapter (a fifth of
                // it), and the fragment is passed as the PositionCallback, so item clicks reach
                // StoreDetailFragment.
                AppsAdapter appsAdapter = new AppsAdapter(applications, storeDetailFragment.screenWidth, storeDetailFragment);
                FragmentStoreDetailBinding fragmentAppsBinding6 = storeDetailFragment.binding;
                if (fragmentAppsBinding6 != null) {
                    fragmentAppsBinding6.rvInnerStoreRelatedApp.setAdapter(appsAdapter);
                    // The scroll view is shown here as well, so the content is visible once
                    // related apps are ready.
                    fragmentAppsBinding6.svInnerStore.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Empty list: only the title is hidden; the row's visibility and any adapter set
            // earlier are left untouched.
            FragmentStoreDetailBinding fragmentAppsBinding7 = storeDetailFragment.binding;
            if (fragmentAppsBinding7 != null) {
                fragmentAppsBinding7.txtRelatedAppTitle.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            // Error details are passed on unchanged, and the list views keep their current state.
            DialogHelper.showErrorForFragment(storeDetailFragment, error.code, error.errorResponseBody, error.exception);
            return;
        }
        // Loading results reach here and have no effect.
        boolean z = result instanceof Result.Loading;
    }
}
