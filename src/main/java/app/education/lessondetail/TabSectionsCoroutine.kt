/*
 * Loads the sections of one tab from the main view model's repository and publishes the outcome on
 * tabSectionsLiveData. Observers get Loading first, then the repository's Success or Error as
 * returned.
 */
package app.education.lessondetail

import android.util.Log
import app.core.resource.Result.Error
import app.core.resource.Result.Loading
import app.core.resource.Result.Success
import com.fennolin.torletra.ui.education.view_model.EducationMainViewModel
import java.net.SocketTimeoutException

internal suspend fun EducationMainViewModel.tabSectionsCoroutine(tabId: Long) {
    try {
        tabSectionsLiveData.value = Loading()
        val result = repository.getTabSections(
            tabId
        )
        // Result kinds other than Success or Error change nothing, so observers keep seeing
        // Loading.
        when (result) {
            is Success -> {
                tabSectionsLiveData.value = result
            }
            is Error -> {
                tabSectionsLiveData.value = result
            }
            else -> {
                // NOP
            }
        }
    } catch (e: Exception) {
        // Kotlin's toString on a nullable value turns a missing exception message into the text
        // "null" instead of failing.
        val error = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", error)
        }
        // A timeout is surfaced as code 504 with no body; any other exception as an Error carrying
        // it.
        if (e is SocketTimeoutException) {
            tabSectionsLiveData.value = Error(504, null)
        } else {
            tabSectionsLiveData.value = Error(null, null, e)
        }
    }
}
