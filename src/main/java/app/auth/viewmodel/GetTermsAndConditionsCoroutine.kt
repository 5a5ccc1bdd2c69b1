/*
 * Loads the terms and conditions through the login view model's internet repository and reports
 * the outcome on the given LiveData. Each invoke posts Loading first, then one Success or Error;
 * postValue lets it run off the main thread.
 */
package app.auth.viewmodel

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTermsAndConditionsResponse
import com.fennolin.torletra.ui.auth.viewmodel.LoginViewModel
import androidx.lifecycle.MutableLiveData

class GetTermsAndConditionsCoroutine(private val result: MutableLiveData<Result<GetTermsAndConditionsResponse>>, private val viewModel: LoginViewModel) {

    suspend operator fun invoke() {
        try {
            result.postValue(Result.Loading())
            val response = viewModel.internetRepository.apiService.getTermsAndConditions()
            if (response.isSuccessful)
                // A successful response with a null body throws at the !!, so the catch posts an
                // exception Error rather than Success.
                result.postValue(Result.Success(response.body()!!))
            else
                result.postValue(Result.Error(response.code(), response.errorBody()))
        } catch (e: Exception) {
            val message = e.message.toString()
            // logging is gated on the build variant names
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            result.postValue(Result.Error(null, null, e))
        }
    }

}
