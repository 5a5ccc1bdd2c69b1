/*
 * Fetches the tab sections of one magazine box and publishes Loading, then Success with the
 * response body or Error with the HTTP code and error body, into tabSectionsResult. Any exception,
 * including a missing body on a successful response, becomes an Error holding that exception.
 */
package app.news.middle.page

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse
import com.fennolin.torletra.ui.news.middle_page.view_model.NewsMiddlePageViewModel

class GetTabSectionsCoroutine(
    private val viewModel: NewsMiddlePageViewModel,
    private val magazineBoxId: Long
) {

    suspend operator fun invoke() {
        try {
            viewModel.tabSectionsResult.value = Result.Loading()

            // A non-success response without an error body also throws at errorBody()!! and ends
            // in the catch branch.
            viewModel.repository.apiService.getTabSections(magazineBoxId).apply {
                val result: Result<GetTabSectionsResponse> =
                    if (isSuccessful) Result.Success(body()!!)
                    else Result.Error(raw().code, errorBody()!!)

                viewModel.tabSectionsResult.value = result
            }
        } catch (e: Exception) {
            e.message.toString().apply {
                // Always false here, so the log call does not run
                if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", this)
            }
            viewModel.tabSectionsResult.value = Result.Error(exception = e)
        }

    }
}
