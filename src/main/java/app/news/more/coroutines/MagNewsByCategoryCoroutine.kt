/*
 * Loads one page of a category's list through the view model's repository and publishes the
 * outcome on moreListResult. Any thrown exception, including a null body hitting !!, is caught and
 * becomes Result.Error(exception).
 */
package app.news.more.coroutines

import android.util.Log
import com.fennolin.torletra.ui.news.news_more.view_model.NewsMoreViewModel
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse

suspend fun NewsMoreViewModel.magNewsByCategoryCoroutine(
    categoryId: String, sectionId: String,
    page: Int, pageSize: Int
) {
    try {
        // Loading is published before the call suspends, so observers can show a loader while the
        // request runs.
        this.moreListResult.value = Result.Loading()
        val response =
                repository.apiService.getMoreListByCategory(
                    categoryId, sectionId,
                    page, pageSize
                )
        // A non-2xx response becomes Error with the HTTP code and the error body.
        val result: Result<GetMoreListByCategoryResponse> = if (response.isSuccessful) Result.Success(response.body()!!) else Result.Error(response.raw().code, response.errorBody()!!)
        this.moreListResult.value = result
    } catch (e: Exception) {
        e.message.toString().let { if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", it) }
        moreListResult.value = Result.Error(exception = e)
    }
}
