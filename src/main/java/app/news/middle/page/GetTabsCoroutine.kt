/*
 * Loads the tabs of a given type and keeps only those whose type is news or magazine, ignoring
 * case, in the view model's tabs list. The first kept tab is marked selected. Loading, then
 * Success with that list or Error with the HTTP code and error body, goes into tabsResult, and
 * exceptions become an Error holding the exception.
 */
package app.news.middle.page

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabsResponse
import com.fennolin.torletra.data.model.remote.response.Tab
import com.fennolin.torletra.ui.news.middle_page.view_model.NewsMiddlePageViewModel

class GetTabsCoroutine(
    private val viewModel: NewsMiddlePageViewModel,
    private val type: String
) {

    suspend operator fun invoke() {
        try {
            viewModel.tabsResult.value = Result.Loading()

            viewModel.repository.apiService.getTabs(type).apply {
                val result: Result<ArrayList<Tab>>

                if (isSuccessful) {
                    // A fresh list replaces earlier tabs, so repeated calls do not pile up. On
                    // failure the old list is kept. A null tabs field throws and is caught below.
                    viewModel.tabs = ArrayList()

                    (body() as GetTabsResponse).tabs!!.forEach { tab ->
                        val tabType = tab.type
                        // A tab whose type is null fails both checks and is dropped. For types
                        // video, News and magazine, the News and magazine tabs are kept.
                        if (tabType.equals("news", true) ||
                            tabType.equals("magazine", true)
                        ) viewModel.tabs.add(tab)
                    }

                    // If no tab matched, the list stays empty, nothing is selected, and Success
                    // carries the empty list.
                    if (viewModel.tabs.size > 0)
                        viewModel.tabs[0].isSelected = true

                    result = Result.Success(viewModel.tabs)
                } else
                    result = Result.Error(raw().code, errorBody()!!)

                viewModel.tabsResult.value = result
            }
        } catch (e: Exception) {
            e.message.toString().apply {
                // Always false here, so the log call does not run
                if ("tvNonLauncher".equals("debug", true)) Log.e("AppTag", this)
            }
            viewModel.tabsResult.value = Result.Error(exception = e)
        }

    }
}
