/*
 * Backs the store's middle page by loading a page of store applications for the current section
 * and search mode from the remote data source. It publishes each outcome as Loading, Success or
 * Error through one of three LiveData streams, chosen by section and search mode. Fetching runs on
 * the IO dispatcher inside viewModelScope, so it is cancelled when the view model is cleared, and
 * results are delivered with postValue. Callers set currentSection and isSearchMode before
 * fetching. These fields pick both the request parameters and the stream that receives the result.
 */
package com.fennolin.torletra.ui.store.middle_page.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennolin.torletra.data.model.others.applications.AppModel
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse
import app.core.resource.Result
import app.data.remote.applications.ApplicationsDataSource
import app.di.InstalledAppsLoader
import app.store.viewmodel.InstalledAppsCollector
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoreMiddlePageViewModel(val repository: ApplicationsDataSource) : ViewModel() {
    @JvmField
    val eventTracker = InstalledAppsLoader()
    val state = MutableLiveData<Result<GetApplicationsResponse>>()

    @JvmField
    var appModels: ArrayList<AppModel>? = null
    @JvmField
    var filterTags: ArrayList<String>? = null

    /**
     * Receives Loading at the start of every getApplications call, and the result for the default
     * section outside search mode.
     */
    val creationResults = MutableLiveData<Result<GetApplicationsResponse>>()
    /**
     * Receives the result for the default section while search mode is on.
     */
    val favoriteResults = MutableLiveData<Result<GetApplicationsResponse>>()
    /**
     * Receives the result for every section other than the default one, whatever the search mode.
     */
    val otherResults = MutableLiveData<Result<GetApplicationsResponse>>()
    var isSearchMode = false

    val defaultSection = "creation"
    /**
     * Read when the request is built and again after the response arrives, so a change made while
     * a request is in flight sends its result to the stream of the new section.
     */
    var currentSection = "creation"

    /**
     * Refreshes appModels from the installed launcher apps and, when any are installed, looks up
     * their store entries for updates. Runs on the caller's thread.
     */
    fun getInstalledApps(page: Int, pageSize: Int) {
        InstalledAppsCollector(this, page, pageSize, null).invoke(viewModelScope, null)
    }

    fun getApplications(offset: Int, limit: Int, query: String?) {
        // The IO dispatcher keeps the network call off the main thread, and postValue is used
        // because LiveData.setValue may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading goes only to creationResults, even when the result will land in
                // favoriteResults or otherResults.
                creationResults.postValue(Result.Loading())

                val response = repository.apiService.getFilteredApplications(
                    offset,
                    limit,
                    currentSection,
                    isSearchMode,
                    query
                )

                if (response.isSuccessful()) {
                    // A successful response with a null body makes the !! throw, and the catch
                    // below then posts an Error carrying that exception.
                    val data = Result.Success(response.body()!!)
                    when (currentSection) {
                        // For example, section "creation" with isSearchMode true posts to
                        // favoriteResults, "creation" with false posts to creationResults, and any
                        // other section posts to otherResults.
                        defaultSection -> if (!isSearchMode) creationResults.postValue(data) else favoriteResults.postValue(
                            data
                        )

                        else -> otherResults.postValue(data)
                    }
                } else {
                    // An HTTP failure carries its status code and error body and is routed by the
                    // same rule as a success.
                    when (currentSection) {
                        defaultSection -> if (!isSearchMode) creationResults.postValue(
                            Result.Error(
                                code = response.code(),
                                errorResponseBody = response.errorBody()!!
                            )
                        ) else favoriteResults.postValue(
                            Result.Error(
                                code = response.code(),
                                errorResponseBody = response.errorBody()!!
                            )
                        )

                        else -> otherResults.postValue(
                            Result.Error(
                                code = response.code(),
                                errorResponseBody = response.errorBody()!!
                            )
                        )
                    }

                }

            } catch (e: Exception) {
                val message = e.message.toString()
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", message)
                // Any thrown exception, including the null-body case, is routed by the same
                // section rule and carries the exception instead of a status code.
                when (currentSection) {
                    defaultSection -> if (!isSearchMode) creationResults.postValue(
                        Result.Error(
                            exception = e
                        )
                    ) else favoriteResults.postValue(Result.Error(exception = e))

                    else -> otherResults.postValue(Result.Error(exception = e))
                }
            }
        }
    }
}
