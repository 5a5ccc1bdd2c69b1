/*
 * Loads update candidates into the view model's state: first Loading, then Success with the body,
 * or Error with the HTTP code and error body; any thrown exception becomes an Error that carries
 * it.
 */
package app.store.viewmodel

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.store.middle_page.view_model.StoreMiddlePageViewModel

suspend fun StoreMiddlePageViewModel.getApplicationsForUpdateCoroutine(
    page: Int, size: Int
) {
    try {
        state.value = Result.Loading()
        // A null filterTags throws here and ends up as an Error.
        val res = repository.getApplications(page, size, filterTags!!)
        if (res.isSuccessful) {
            state.value = Result.Success(res.body()!!)
        } else {
            state.value = Result.Error(res.code(), res.errorBody()!!)
        }
    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }
        state.value = Result.Error(exception = e)
    }
}
