package app.profile.edit

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetProfileResponse
import com.fennolin.torletra.ui.profile.EditProfileViewModel

/**
 * Posts Loading, then either Success or Error. Every outcome ends in Error unless the body is
 * present. Values are posted, so this may run on the IO dispatcher.
 */
internal suspend fun EditProfileViewModel.getProfile(responseLiveData:MutableLiveData<Result<GetProfileResponse>>){
    try {
        responseLiveData.postValue(Result.Loading())
        val response = transactionRepository.apiService.getProfile()
        if (response.isSuccessful) {
            responseLiveData.postValue(Result.Success(response.body()!!))
        }else{
            // A null error body throws. The catch reports it instead.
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
