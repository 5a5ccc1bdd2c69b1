/*
 * Calls apiService.logout with the request and reports through the given LiveData: Loading first,
 * then Success with the body, or Error with the HTTP code and error body. postValue lets the
 * caller run it off the main thread.
 */
package app.home.listeners

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.RefreshTokenRequest
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.ui.home.HomeViewModel

suspend fun deleteTokenCoroutine(
    mutableLiveData: MutableLiveData<Result<EmptyResponse>>,
    viewModel: HomeViewModel,
    request: RefreshTokenRequest,
) {
    try {
        mutableLiveData.postValue(Result.Loading())
        // logout suspends on the caller's coroutine, so the Loading above is already queued before
        // any result is posted.
        val response = viewModel.chargeRepository.apiService.logout(request)

        if (response.isSuccessful()) mutableLiveData.postValue(Result.Success(response.body()!!))
        else mutableLiveData.postValue(
            Result.Error(
                code = response.code(),
                errorResponseBody = response.errorBody()!!
            )
        )

    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }
    }
}
