package app.data.repository

import app.core.resource.Result
import app.core.resource.TorletraApi
import com.fennolin.torletra.data.model.remote.response.GetKidsVideoContentResponse

/**
 * Kids-mode video content: the sections of a kids page.
 */
class MovieContentRepository(private val apiService: TorletraApi) {

    /**
     * pageType is the kind of kids page, e.g. "movie_series". A successful response with a body
     * becomes Success; anything else becomes Error with the HTTP status and error body.
     */
    suspend fun getVideoContent(pageType: String): Result<GetKidsVideoContentResponse> {
        val response = apiService.getKidsPageSections(pageType)
        if (response.isSuccessful) {
            response.body()?.let { return Result.Success(it) }
        }
        return Result.Error(response.code(), response.errorBody())
    }
}
