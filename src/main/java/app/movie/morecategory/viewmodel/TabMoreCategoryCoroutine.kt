/*
 * Fetches one page of tab more sections and reports its progress through a LiveData. It posts
 * Loading first, then either Success with the body, Error with the HTTP code and error body, or
 * Error with the caught exception. The launcher runs it on the IO dispatcher in the view model's
 * scope, so the job ends when that scope is cancelled.
 */
package app.movie.morecategory.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.fennolin.torletra.ui.movie.more_category.view_model.MovieMoreCategoryViewModel

suspend fun tabMoreCategoryCoroutine(
    liveData: MutableLiveData<Result<GetTabMoreSectionsResponse>>,
    viewModel: MovieMoreCategoryViewModel,
    tabId: Long,
    categoryId: Long,
    page: Int,
    pageSize: Int
) {

    try {

        // postValue is used because this runs off the main thread, where setValue is not allowed.
        liveData.postValue(Result.Loading())

        val apiResponse = viewModel.repository.getTabMoreSections(
            tabId, categoryId, page, pageSize
        )

        if (apiResponse.isSuccessful) {
            liveData.postValue(Result.Success(
                apiResponse.body()!!
            ))
        } else {
            liveData.postValue(
                Result.Error(
                    apiResponse.code(),
                    apiResponse.errorBody()!!
                ))
        }

    } catch (ex: Exception) {
        val errorMessage = ex.message.toString()
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", errorMessage)
        }
        liveData.postValue(Result.Error(exception = ex))
    }
}

/**
 * Runs [tabMoreCategoryCoroutine] on the IO dispatcher in the view model's scope.
 */
fun launchTabMoreCategory(
    liveData: MutableLiveData<Result<GetTabMoreSectionsResponse>>,
    viewModel: MovieMoreCategoryViewModel,
    tabId: Long,
    categoryId: Long,
    page: Int,
    pageSize: Int
): Job = viewModel.viewModelScope.launch(Dispatchers.IO) {
    tabMoreCategoryCoroutine(liveData, viewModel, tabId, categoryId, page, pageSize)
}
