/*
 * Loads one page of a tab section's items through the view model's repository and publishes
 * Loading, then Success or Error, on tabMoreSectionsResult. Exceptions, including a null body
 * hitting !!, are caught and turned into Result.Error(exception).
 */
package app.news.more.coroutines

import android.util.Log
import com.fennolin.torletra.ui.news.news_more.view_model.NewsMoreViewModel
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse

suspend fun NewsMoreViewModel.tabMoreListCoroutine(
    tabId: Long, sectionId: Long,
    page: Int, pageSize: Int
) {
    try {
        // Set before the request suspends, so the loader appears while it runs.
        this.tabMoreSectionsResult.value = Result.Loading()
        val response =
                repository.apiService.getTabMoreSections(
                    tabId, sectionId,
                    page, pageSize
                )
        // A non-2xx response keeps its HTTP code and error body.
        val result: Result<GetTabMoreSectionsResponse> = if (response.isSuccessful) Result.Success(response.body()!!) else Result.Error(response.raw().code, response.errorBody()!!)
        this.tabMoreSectionsResult.value = result
    } catch (e: Exception) {
        e.message.toString().let { if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", it) }
        this.tabMoreSectionsResult.value = Result.Error(exception = e)
    }
}
