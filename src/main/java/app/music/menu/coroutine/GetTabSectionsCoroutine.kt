/*
 * Fetches the tab sections of one menu and posts Loading, then the repository's outcome, to
 * tabSectionsResult; a thrown exception becomes a posted Error.
 */
package app.music.menu.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.music.menu.view_model.MusicMenuViewModel

internal suspend fun MusicMenuViewModel.getTabSectionsCoroutine(menuId: Long) {
    try {
        tabSectionsResult.postValue(Result.Loading())
        val result = repository.getTabSections(menuId)
        // Any other result kind is ignored, so observers keep seeing Loading.
        if (result is Result.Success || result is Result.Error)
            tabSectionsResult.postValue(result)
    } catch (ex: Exception) {
        val message = ex.message.toString()
        // Error logging is enabled only for the "debug" build
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }
        tabSectionsResult.postValue(Result.Error(exception = ex))
    }
}
