/*
 * Loads the tabs of a given type, caches them in the view model's tabs field on success, and posts
 * each stage to tabsResult: Loading, then Success or Error, or an Error for a thrown exception.
 */
package app.music.menu.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.music.menu.view_model.MusicMenuViewModel

internal suspend fun MusicMenuViewModel.getTabsCoroutine(tabType: String) {
    try {
        tabsResult.postValue(Result.Loading())
        val result = repository.getTabs(tabType)
        when (result) {
            is Result.Success -> {
                // Null data throws here, is caught below, and is posted as an Error.
                tabs = result.data!!
                tabsResult.postValue(result)
            }
            is Result.Error -> {
                tabsResult.postValue(result)
            }
            else ->{}
        }
    } catch (ex: Exception) {
        val message = ex.message.toString()
        // Error logging is enabled only for the "debug" build
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }
        tabsResult.postValue(Result.Error(exception = ex))
    }
}
