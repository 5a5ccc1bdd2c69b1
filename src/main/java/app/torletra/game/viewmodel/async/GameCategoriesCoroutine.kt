/*
 * Requests game categories directly from the API service and turns the HTTP response into a Result
 * on categoriesLiveData, showing Loading while the call runs.
 */
package app.torletra.game.viewmodel.async

import app.core.resource.Result
import app.core.resource.Result.Error
import app.core.resource.Result.Loading
import app.core.resource.Result.Success
import com.fennolin.torletra.data.model.remote.response.GetGameCategoryResponse
import com.fennolin.torletra.ui.game.middle_page.view_model.GameViewModel

internal suspend fun GameViewModel.gameCategoriesCoroutine(
    categoryId: Int?,
    limit: Int
) {
    try {
        categoriesLiveData.value = Loading()
        repository.apiService.getGameCategories(
            categoryId,
            limit
        ).apply {
            // A 2xx response yields Success with its body; any other yields Error with the raw
            // status code and error body. A null body makes !! throw, and the catch turns that
            // into an Error.
            val status: Result<GetGameCategoryResponse> = if (isSuccessful()) {
                Success(body()!!)
            } else {
                Error(raw().code, errorBody()!!)
            }

            categoriesLiveData.value = status
        }
    } catch (e: Exception) {
        categoriesLiveData.value = Error(null, null, e)
    }
}
