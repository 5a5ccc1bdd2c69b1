/*
 * Forwards a paged lookup of applications to a TorletraApi. It passes the page, page size, package
 * names and coroutine continuation through unchanged and returns whatever that call returns.
 */
package app.data.remote.applications;

import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;

import app.core.resource.TorletraApi;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public final class ApplicationsDataSource {

    public final TorletraApi apiService;

    public ApplicationsDataSource(TorletraApi apiService) {
        this.apiService = apiService;
    }

    public Object getApplications(
            int page,
            int pageSize,
            ArrayList<String> packages,
            Continuation<? super Response<GetApplicationsResponse>> continuation
    ) {
        // Nothing is checked here, so an empty or null package list reaches the API call as given.
        return apiService.getApplicationsByPackages(
                page,
                pageSize,
                packages,
                continuation
        );
    }
}
