/*
 * Loads one page of game categories for the given id and posts Loading, then Success or Error, to
 * the view model's gameCategories LiveData. Any exception becomes an Error that holds it.
 */
package app.store.gamemore.coroutine

import app.core.resource.Result
import com.fennolin.torletra.ui.game.more.view_model.GameMoreViewModel

suspend fun fetchGameCategories(viewModel : GameMoreViewModel, id: Int?, page: Int) {
    try {
        viewModel.gameCategories.postValue(Result.Loading())
        val response = viewModel.repository.apiService.getGameCategories(id, page)

        if (response.isSuccessful()) {
            viewModel.gameCategories.postValue(Result.Success(response.body()!!))
        } else {
            // A failed response without an error body throws at the !!, and the catch then posts
            // an Error with that exception instead.
            viewModel.gameCategories.postValue(Result.Error(
                response.code(),
                response.errorBody()!!
            ))
        }
    } catch (e: Exception) {
        viewModel.gameCategories.postValue(Result.Error(exception = e))
    }
}
