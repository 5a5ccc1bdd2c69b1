package app.intro.viewmodel.coroutines

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetBalanceResponse
import com.fennolin.torletra.ui.intro.viewmodel.IntroViewModel

class GetWalletBalanceCoroutine(
    private val resultLiveData: MutableLiveData<Result<GetBalanceResponse>>,
    private val viewModel: IntroViewModel,
    private val token: String
) {
    /**
     * Loading is posted before the request starts. postValue hands each value to the main thread,
     * so this may run on the IO dispatcher.
     */
    suspend fun run() {
        try {
            resultLiveData.postValue(Result.Loading())
            val response = viewModel.repository.apiService.getBalanceByToken(token)
            if (response.isSuccessful) {
                resultLiveData.postValue(Result.Success(response.body()!!))
            } else {
                // The error body is passed as returned, possibly null, instead of being asserted
                // non-null.
                resultLiveData.postValue(Result.Error(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val message = e.message.toString()
            // Error logging, enabled only in debug builds
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            resultLiveData.postValue(Result.Error(exception = e))
        }
    }
}
