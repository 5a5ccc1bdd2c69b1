/*
 * Fetches the tabs for the view model's educationId and stores them in the view model's tabs list
 * with the first one marked selected. It then publishes that same list on tabsLiveData. Loading is
 * set before the request, repository errors pass through unchanged, and thrown exceptions become
 * Error values.
 */
package app.education.lessondetail

import android.util.Log
import app.core.resource.Result.Error
import app.core.resource.Result.Loading
import app.core.resource.Result.Success
import com.fennolin.torletra.ui.education.view_model.EducationMainViewModel
import java.net.SocketTimeoutException

internal suspend fun EducationMainViewModel.tabsCoroutine() {
    try {
        tabsLiveData.value = Loading()
        val result = repository.getTabs(educationId)
        when (result) {
            is Success -> {
                // A Success whose data is null returns early, which leaves tabsLiveData at
                // Loading.
                val data = result.data ?: return
                tabs.clear()
                tabs = data
                // Only index 0 is flagged; an empty list is still published, with no tab selected.
                if (tabs.size > 0) {
                    tabs[0].isSelected = true
                }

                tabsLiveData.value = Success(tabs)
            }
            is Error -> {
                tabsLiveData.value = result
            }
            else -> {
                // NOP
            }
        }
    } catch (e: Exception) {
        val error = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", error)
        }

        // A timeout becomes a 504 Error; any other exception becomes an Error carrying it.
        if (e is SocketTimeoutException) {
            tabsLiveData.value = Error(504, null)
        } else {
            tabsLiveData.value = Error(null, null, e)
        }
    }
}
