/*
 * Holds state for a store listing page: the injected data source, two LiveData holders of
 * Result-wrapped GetApplicationsResponse, two lists that start null, and an InstalledAppsLoader
 * created with the view model. No method here loads or changes any of them.
 */
package com.fennolin.torletra.ui.store.more.view_model;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.remote.applications.ApplicationsDataSource;
import app.core.resource.Result;
import app.di.InstalledAppsLoader;

import java.util.ArrayList;

public final class StoreMorePageViewModel extends ViewModel {

    public final ApplicationsDataSource repository;

    public final MutableLiveData<Result<GetApplicationsResponse>> moreState = new MutableLiveData<>();
    public final MutableLiveData<Result<GetApplicationsResponse>> pagingState = new MutableLiveData<>();

    public ArrayList<String> appNames;
    public ArrayList<AppModel> apps;

    public final InstalledAppsLoader loader = new InstalledAppsLoader();

    public StoreMorePageViewModel(ApplicationsDataSource repository) {
        this.repository = repository;
    }

}
