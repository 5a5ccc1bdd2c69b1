package app.movie.morecategory.viewmodel

import android.util.Log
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

        // Setting value directly requires the main thread. Loading is emitted before the request
        // starts.
        liveData.value = Result.Loading()

        val apiResponse = viewModel.repository.getTabMoreSections(
            tabId, categoryId, page, pageSize
        )

        if (apiResponse.isSuccessful) {
            // A null body throws here. The catch below then reports it as an Error carrying the
            // exception.
            liveData.value = Result.Success(
                apiResponse.body()!!
            )
        } else {
            // A null error body throws in the same way and ends up as an exception Error.
            liveData.value =
                Result.Error(
                    apiResponse.code(),
                    apiResponse.errorBody()!!
                )
        }

    } catch (ex: Exception) {
        val errorMessage = ex.message.toString()
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", errorMessage)
        }
        liveData.value = Result.Error(exception = ex)
    }
}
