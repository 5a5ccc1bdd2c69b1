/*
 * Holds state for an application detail page: the data source passed in at construction, the
 * selected Application, and three LiveData holders of Result-wrapped responses. The class makes no
 * requests and sets none of these values itself.
 */
package com.fennolin.torletra.ui.store.detail.view_model;

import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.data.model.remote.response.GetApplicationDetailResponse;
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.remote.applications.ApplicationsDataSource;
import app.core.resource.Result;

public final class StoreDetailPageViewModel extends ViewModel {

    public final ApplicationsDataSource repository;

    public Application application;

    public final MutableLiveData<Result<GetApplicationDetailResponse>> detailState = new MutableLiveData<>();
    public final MutableLiveData<Result<GetApplicationsResponse>> appsState = new MutableLiveData<>();
    public final MutableLiveData<Result<GetApplicationsResponse>> relatedState = new MutableLiveData<>();

    public StoreDetailPageViewModel(ApplicationsDataSource repository) {
        this.repository = repository;
    }

}
