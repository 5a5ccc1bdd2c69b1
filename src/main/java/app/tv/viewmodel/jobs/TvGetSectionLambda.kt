package app.tv.viewmodel.jobs

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.fennolin.torletra.ui.tv.view_model.TvViewModel

class TvGetSectionLambda(
    private val result: MutableLiveData<Result<GetTabMoreSectionsResponse>>,
    private val viewModel: TvViewModel,
    private val startTime: Long,
    private val endTime: Long,
    private val page: Int,
    private val pageSize: Int,
) {
    /**
     * Writes Loading first, then Success or Error into the caller's LiveData.
     */
    suspend operator fun invoke() {
        try {
            result.value = Result.Loading()
            val apiResult = viewModel.repository.getTabMoreSections(
                startTime,
                endTime,
                page,
                pageSize
            )
            // Retrofit's isSuccessful covers HTTP codes 200 to 299. Any other code becomes an
            // Error with the code and the error body.
            result.value = if (apiResult.isSuccessful) {
                Result.Success(apiResult.body()!!)
            } else {
                Result.Error(
                    apiResult.code(),
                    apiResult.errorBody()!!
                )
            }
        } catch (e: Exception) {
            // Exceptions are caught here, including one from a missing body, and end as an Error
            // holding the exception.
            val message = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            result.value = Result.Error(exception = e)
        }
    }
}
