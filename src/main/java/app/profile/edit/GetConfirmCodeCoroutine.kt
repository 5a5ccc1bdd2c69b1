/*
 * Calls the profile update endpoint through the view model's repository and reports the outcome in
 * a LiveData. It posts Loading first, then either Success with the response body or Error with the
 * HTTP status code and error body.
 */
package app.profile.edit

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.GetProfileConfirmCoreRequest
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.ui.profile.EditProfileViewModel
import androidx.lifecycle.MutableLiveData

/** Requests a profile confirmation code and publishes loading, success or error into [result]. */
suspend fun getConfirmCodeCoroutine(
    result: MutableLiveData<Result<EmptyResponse>>,
    viewModel: EditProfileViewModel,
    request: GetProfileConfirmCoreRequest
) {
    try {
        result.postValue(Result.Loading())
        val response = viewModel.transactionRepository.apiService.updateProfile(request)
        result.postValue(if (response.isSuccessful) {
            Result.Success(response.body()!!)
        } else Result.Error(response.raw().code, response.errorBody()!!))
    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        // Network failures and a missing success or error body both end here, as an Error that
        // carries only the exception.
        result.postValue(Result.Error(exception = e))
    }
}
