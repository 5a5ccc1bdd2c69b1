package app.movie.main.tabs

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.main.view_model.MovieMainViewModel

class GetTabsCoroutine(private val viewModel: MovieMainViewModel) {

    suspend operator fun invoke() {
        try {

            // Posted before the call, so if getTabs throws, the catch replaces Loading with Error.
            viewModel.tabsResult.value = Result.Loading()

            val result = viewModel.repository.getTabs(viewModel.categoryName)

            if (result is Result.Success) {
                // A Success whose data is null posts nothing, so tabsResult stays Loading.
                result.data?.let {
                    viewModel.tabs.clear()
                    viewModel.tabs = it
                    // An empty list is still posted as Success, with no tab selected.
                    if (it.isNotEmpty()) {
                        viewModel.tabs[0].setSelected(true)
                    }
                    viewModel.tabsResult.value = Result.Success(data = viewModel.tabs)
                }
            } else if (result is Result.Error) {
                viewModel.tabsResult.value = result
            }
        } catch (e: Exception) {
            val message = e.message.toString()
            // Only logs when the flavor name matches the debug build type
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
            viewModel.tabsResult.value = Result.Error(throwable = e)
        }
    }
}
