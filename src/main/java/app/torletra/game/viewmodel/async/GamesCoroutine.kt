/*
 * Fetches applications of type "game" for a category, with an optional keyword and game-type
 * filters. It publishes the HTTP outcome on gamesLiveData: Loading first, then Success or Error.
 */
package app.torletra.game.viewmodel.async

import app.core.resource.Result
import app.core.resource.Result.Error
import app.core.resource.Result.Loading
import app.core.resource.Result.Success
import com.fennolin.torletra.data.model.remote.response.GetApplicationsResponse
import com.fennolin.torletra.ui.game.middle_page.view_model.GameViewModel

internal suspend fun GameViewModel.gamesCoroutine(
    categoryId: Int?,
    limit: Int,
    keyword: String?,
    gameTypes: MutableList<String>?
) {
    try {
        gamesLiveData.value = Loading()
        repository.apiService.getApplicationsByCategory(
            categoryId,
            limit,
            "game",
            keyword,
            gameTypes
        ).apply {
            // The Error's status code comes from the raw response. If the body or error body is
            // null, !! throws, and the catch publishes an Error carrying that exception.
            val status: Result<GetApplicationsResponse> = if (isSuccessful()) {
                Success(body()!!)
            } else {
                Error(raw().code, errorBody()!!)
            }

            gamesLiveData.value = status
        }
    } catch (e: Exception) {
        gamesLiveData.value = Error(null, null, e)
    }
}
