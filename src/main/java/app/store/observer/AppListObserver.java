/*
 * Handles one application-list result for StoreMiddlePageFragment. A success stores the list in
 * newApplications and an error shows the error dialog, and both then call loadFreeGames. A Loading
 * result shows the loader and returns, and any other result returns without further work. Unlike
 * the sibling observers, this one never hides the loader.
 */
package app.store.observer;

import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;

public final class AppListObserver implements Observer {
    public final StoreMiddlePageFragment fragment;

    public AppListObserver(StoreMiddlePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Result<GetApplicationsResponse> result =
                (Result<GetApplicationsResponse>) value;
        StoreMiddlePageFragment fragment = this.fragment;
        if (result instanceof Result.Success) {
            Result.Success<GetApplicationsResponse> successResponse = (Result.Success<GetApplicationsResponse>) result;
            GetApplicationsResponse data = successResponse.data;
            // A success with null data leaves newApplications untouched but still goes on to
            // loadFreeGames.
            if (data != null) fragment.newApplications = data.getApplications();
        } else if (result instanceof Result.Error) {
            Result.Error errorResponse = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment,
                    errorResponse.code, errorResponse.errorResponseBody, errorResponse.exception);
        } else {
            if (result instanceof Result.Loading)
                ViewUtils.show(fragment.getBinding().loaderStore);
            return;
        }
        fragment.loadFreeGames();
    }
}
