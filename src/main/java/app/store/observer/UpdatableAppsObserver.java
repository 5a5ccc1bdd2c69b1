/*
 * Turns a store application list into the fragment's list of available updates by matching it
 * against the installed apps in the view model's appModels. A success with a non-null list
 * replaces updateApplications and an error shows the error dialog, and both then call
 * loadAllGames. Loading shows the loader and stops.
 */
package app.store.observer;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.data.model.others.store.Application;
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse;
import com.fennolin.torletra.ui.store.middle_page.view_model.StoreMiddlePageViewModel;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class UpdatableAppsObserver implements Observer {
    public final StoreMiddlePageFragment fragment;

    public UpdatableAppsObserver(StoreMiddlePageFragment fragment) {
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
            // Null data or a null list leaves updateApplications unchanged, but loadAllGames still
            // runs.
            if (data != null && data.getApplications() != null) {
                StoreMiddlePageViewModel viewModel = fragment.getViewModel();
                ArrayList<Application> newApps = data.getApplications();
                // for every installed app keep the first store entry of the same package with a newer version
                ArrayList<Application> updatableApps = new ArrayList<>();
                // The result follows installed-app order and holds at most one entry per installed
                // app. With three installed apps, only one of which has a newer entry, it holds
                // one item.
                int installedCount = viewModel.appModels.size();
                for (int i = 0; i < installedCount; i++) {
                    AppModel installedApp = viewModel.appModels.get(i);
                    int newAppsCount = newApps.size();
                    Application update = null;
                    for (int j = 0; j < newAppsCount; j++) {
                        // A store entry with a null package name makes requireNonNull throw.
                        String packageName = Objects.requireNonNull(newApps.get(j).getPackageName());
                        // The match is case-sensitive (ignoreCase is false), and the version must
                        // be strictly higher. Against installed version code 5, store entries for
                        // the same package at 4, 7 and 9 pick 7, and an entry at 5 is not an
                        // update.
                        if (StringsKt.equals(packageName, installedApp.getPackageName(), false)
                                && newApps.get(j).getAppVersion() > installedApp.getVersionCode()) {
                            update = newApps.get(j);
                            break;
                        }
                    }
                    if (update != null) updatableApps.add(update);
                }
                fragment.updateApplications = updatableApps;
            }
        } else if (result instanceof Result.Error) {
            Result.Error errorResponse = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment,
                    errorResponse.code, errorResponse.errorResponseBody, errorResponse.exception);
        } else {
            if (result instanceof Result.Loading)
                ViewUtils.show(fragment.getBinding().loaderStore);
            return;
        }
        fragment.loadAllGames();
    }
}
