/*
 * Fetches kids video content for the view model's contentType and publishes Loading, then the
 * outcome, through kidsVideoContent.
 */
package app.kids.maincontent

import app.core.resource.Result
import app.util.AppHelpers
import com.fennolin.torletra.ui.kids_mode.movie.MovieKidsViewModel

internal suspend fun MovieKidsViewModel.loadVideoContent() {
    try {
        kidsVideoContent.setValue(Result.Loading())
        val response = repository.getVideoContent(contentType)
        // Any other result subtype is dropped, leaving observers on Loading.
        if (response is Result.Success || response is Result.Error) {
            kidsVideoContent.setValue(response)
        }
    } catch (e: Exception) {
        AppHelpers.postResult(null, null, e, 3, kidsVideoContent)
    }
}
