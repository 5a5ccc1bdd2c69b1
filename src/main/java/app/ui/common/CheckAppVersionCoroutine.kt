/*
 * Fetches the server's app version and, on a successful reply, runs the update dialog on the main
 * dispatcher. BaseActivity.bindEvents is called on both the normal and the exception path.
 */
package app.ui.common

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckAppVersionCoroutine(private val activity: BaseActivity) {
  suspend operator fun invoke() {
    try {
      activity.authRepository.apiService.getAppVersion().run {
        if (isSuccessful) {
          val response = body()!!
          // The dialog builds views, so it must run on the main thread; this suspends until it
          // returns.
          withContext(Dispatchers.Main) {
            ShowUpdateDialogCoroutine(activity, response).invoke()
          }
        }
      }
      BaseActivity.bindEvents(activity)
    } catch (ex: Exception) {
      val message = ex.message.toString()
      // Log only in debug builds
      if ("tvNonLauncher".equals("debug", ignoreCase = true))
        Log.i("AppTag", message)
      BaseActivity.bindEvents(activity)
    }
  }
}
