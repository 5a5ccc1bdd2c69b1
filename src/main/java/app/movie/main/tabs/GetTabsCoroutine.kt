/*
 * Loads the tab list for the view model's categoryName and publishes each state through
 * tabsResult. start runs invoke on the IO dispatcher inside viewModelScope, so the work ends when
 * the view model is cleared. Results are posted with postValue because the work runs off the main
 * thread.
 */
package app.movie.main.tabs

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.main.view_model.MovieMainViewModel

class GetTabsCoroutine(private val viewModel: MovieMainViewModel) {

    /**
     * Runs the load on the IO dispatcher in the view model's scope.
     */
    fun start(): Job = viewModel.viewModelScope.launch(Dispatchers.IO) { invoke() }

    suspend operator fun invoke() {
        try {

            viewModel.tabsResult.postValue(Result.Loading())

            val result = viewModel.repository.getTabs(viewModel.categoryName)

            if (result is Result.Success) {
                // A Success with null data posts nothing further, so observers keep the Loading
                // state.
                result.data?.let {
                    viewModel.tabs.clear()
                    viewModel.tabs = it
                    // The first tab is marked selected so a default tab exists. An empty list is
                    // still posted as an empty Success.
                    if (it.isNotEmpty()) {
                        viewModel.tabs[0].isSelected = true
                    }
                    viewModel.tabsResult.postValue(Result.Success(data = viewModel.tabs))
                }
            } else if (result is Result.Error) {
                viewModel.tabsResult.postValue(result)
            }
        } catch (e: Exception) {
            val message = e.message.toString()
            // Only logs when the flavor name matches the debug build type
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            // Any exception thrown by the repository call or the list handling reaches observers
            // as an Error that carries it.
            viewModel.tabsResult.postValue(Result.Error(exception = e))
        }
    }
}
