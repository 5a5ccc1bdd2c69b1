/*
 * Loads a person's detail through the repository and mirrors the outcome into the view model's
 * personDetailLiveData. On success it also caches the payload on the view model. start runs invoke
 * on the IO dispatcher inside viewModelScope, so the work stops when the view model is cleared.
 */
package app.movie.person

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util.AppHelpers
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.person.viewmodel.MoviePersonViewModel

class PersonDetailLoader(
    private val viewModel: MoviePersonViewModel,
    private val personId: Long
) {

    /**
     * Runs the load on the IO dispatcher in the view model's scope.
     */
    fun start(): Job = viewModel.viewModelScope.launch(Dispatchers.IO) { invoke() }

    suspend operator fun invoke() {
        try {
            viewModel.personDetailLiveData.postValue(Result.Loading())

            // The repository already returns a Result, so it is forwarded here instead of being
            // built from a raw response.
            val result = viewModel.repository.getPersonDetail(personId)

            // Any other Result variant is ignored, which leaves the Loading posted above as the
            // latest value.
            when (result) {
                is Result.Success -> {
                    // personDetail is assigned before the post, so observers reacting to the
                    // success see the new value. A null payload keeps the previously cached
                    // detail.
                    result.data?.let { viewModel.personDetail = it }
                    viewModel.personDetailLiveData.postValue(result)
                }

                is Result.Error -> viewModel.personDetailLiveData.postValue(result)

                else -> {}
            }
        } catch (e: Exception) {
            val msg = e.message.toString()
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", msg)
            AppHelpers.postResult(null, null, e, 3, viewModel.personDetailLiveData)
        }
    }
}
