/*
 * Handles the recommended-applications result for StoreMiddlePageFragment. A Loading result shows
 * the loader and returns before either follow-up call, and results of any other type return
 * silently.
 */
package app.store.observer;

import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;

/**
 * Fills recommendedApplications. Both success and error hide the loader, show the application
 * sections and then load the popular applications.
 */
public final class PopularAppsObserver implements Observer {
    public final StoreMiddlePageFragment fragment;

    public PopularAppsObserver(StoreMiddlePageFragment fragment) {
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
            // Null data leaves recommendedApplications as it was, yet the sections are still shown
            // and the next load still starts.
            if (data != null)
                fragment.recommendedApplications = data.getApplications();
            ViewUtils.hide(fragment.getBinding().loaderStore);
        } else {
            if (result instanceof Result.Error) {
                Result.Error errorResponse = (Result.Error) result;
                // The dialog receives the code, response body and exception carried by the Error.
                DialogHelper.showErrorForFragment(fragment,
                        errorResponse.code, errorResponse.errorResponseBody, errorResponse.exception);
                ViewUtils.hide(fragment.getBinding().loaderStore);
            } else {
                if (result instanceof Result.Loading)
                    ViewUtils.show(fragment.getBinding().loaderStore);
                return;
            }
        }
        // Sections are shown from the data gathered so far before loadPopularApps starts the next
        // load.
        fragment.showApplicationSections();
        fragment.loadPopularApps();
    }
}
