package app.profile.edit

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.GetProfileConfirmCodeSubmitRequest
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.ui.profile.EditProfileViewModel

/**
 * request is sent as given. Success carries an EmptyResponse, but a null body still throws at !!.
 * Values are posted, so this may run on the IO dispatcher.
 */
internal suspend fun EditProfileViewModel.getConfirmCode(responseLiveData:MutableLiveData<Result<EmptyResponse>>,request: GetProfileConfirmCodeSubmitRequest){
    try {
        responseLiveData.postValue(Result.Loading())
        val response = transactionRepository.apiService.submitProfileConfirmCode(request)
        if (response.isSuccessful) {
            responseLiveData.postValue(Result.Success(response.body()!!))
        }else{
            // A null error body throws here. The catch below turns that into
            // Result.Error(exception).
            responseLiveData.postValue(Result.Error(code = response.raw().code, errorResponseBody = response.errorBody()!!))
        }


    } catch (e: Exception) {
        val message = e.message.toString()
        if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
            Log.e("AppTag", message)
        }
        responseLiveData.postValue(Result.Error(exception = e))
    }

}
