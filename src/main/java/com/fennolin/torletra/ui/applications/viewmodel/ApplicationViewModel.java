package com.fennolin.torletra.ui.applications.viewmodel;

import com.fennolin.torletra.data.model.others.applications.AppModel;
import com.fennolin.torletra.data.model.others.store.Application;

import app.applications.viewmodel.coroutine.ApplicationUpdateFetcher;
import app.data.remote.applications.ApplicationsDataSource;
import app.di.InstalledAppsLoader;
import app.applications.result.Result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Installed applications and their pending store updates. stateLiveData carries the loading state
 * of the installed list; applicationsLiveData carries the list again once update badges were set,
 * with the changed positions in changedIndices.
 */
public final class ApplicationViewModel extends ViewModel {

    public final ApplicationsDataSource dataSource;
    public final InstalledAppsLoader repository = new InstalledAppsLoader();

    /**
     * Null until the first load.
     */
    public ArrayList<AppModel> appModels;
    /**
     * Package names of appModels, sent with the update lookup.
     */
    public ArrayList<String> ids;
    public final ArrayList<Integer> changedIndices = new ArrayList<>();

    public final MutableLiveData<Result<ArrayList<AppModel>>> stateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Result<ArrayList<AppModel>>> applicationsLiveData = new MutableLiveData<>();

    public ApplicationViewModel(ApplicationsDataSource dataSource) {
        super();
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    /**
     * Looks up the store entries of the loaded apps, in the view model's scope, once per load.
     */
    public static void onAppsLoaded(ApplicationViewModel viewModel) {
        ArrayList<String> packages = new ArrayList<>();
        for (AppModel app : viewModel.appModels) {
            if (app.getPackageName() != null) {
                packages.add(app.getPackageName());
            }
        }
        viewModel.ids = packages;
        if (packages.isEmpty()) {
            return;
        }
        // size covers every installed package, starting at offset 0.
        int size = packages.size();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new ApplicationUpdateFetcher(viewModel, size, 0).invoke(continuation));
    }

    /**
     * Marks each installed app that has a newer store version: it gets the store id and hasUpdate,
     * and its position goes into changedIndices.
     */
    public final void updateApplications(ArrayList<Application> storeApps) {
        changedIndices.clear();
        if (appModels == null) {
            return;
        }
        for (int i = 0; i < appModels.size(); i++) {
            AppModel installed = appModels.get(i);
            for (Application storeApp : storeApps) {
                Integer versionCode = installed.getVersionCode();
                if (StringsKt.equals(storeApp.getPackageName(), installed.getPackageName(), false)
                        && versionCode != null && storeApp.getAppVersion() != null && storeApp.getAppVersion() > versionCode) {
                    installed.setId(storeApp.getId());
                    installed.setHasUpdate(true);
                    changedIndices.add(i);
                    break;
                }
            }
        }
    }
}
