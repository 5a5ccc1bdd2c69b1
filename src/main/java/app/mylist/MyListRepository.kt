/*
 * Wraps TorletraApi calls for purchased videos, episode and movie download links, and playlists.
 * Three methods turn a Retrofit Response into Result, giving Success only for a successful
 * response with a body and otherwise an Error with the HTTP code and error body. The playlist call
 * skips this mapping and returns the raw Response for the caller to check.
 */
package app.mylist

import app.core.resource.TorletraApi
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.response.EpisodeDownloadLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.data.model.remote.response.MovieDownloadLinkResponse
import com.fennolin.torletra.data.model.remote.response.MyListBoughtVideosResponse
import retrofit2.Response

/**
 * apiService is public, so callers can also reach the API directly without the Result mapping.
 */
class MyListRepository(val apiService: TorletraApi) {

    /**
     * Yields Success only when result.isSuccessful holds and result.body() is non-null. Both failure paths build
     * the same Error from result.code() and result.errorBody().
     */
    suspend fun getBoughtVideos(contentType: List<String>, pageIndex: Int, pageSize: Int): Result<MyListBoughtVideosResponse> {
        val result: Response<MyListBoughtVideosResponse> =
            apiService.getPurchasedVideos(contentType, pageIndex, pageSize)
        return if (result.isSuccessful) {
            if (result.body() != null)
                Result.Success(result.body()!!)
            else
                Result.Error(result.code(), result.errorBody())
        } else {
            Result.Error(result.code(), result.errorBody())
        }
    }

    /**
     * Mapped the same way as getBoughtVideos, so a null result.body() is an Error even when result.isSuccessful
     * is true.
     */
    suspend fun getEpisodeDownloadLink(
        contentId: Long,
        seasonId: Long,
        episodeId: Long,
        qualityId: Long
    ): Result<EpisodeDownloadLinkResponse> {
        val result: Response<EpisodeDownloadLinkResponse> =
            apiService.getEpisodeDownloadLink(contentId, seasonId, episodeId, qualityId)
        return if (result.isSuccessful) {
            if (result.body() != null)
                Result.Success(result.body()!!)
            else
                Result.Error(result.code(), result.errorBody())
        } else {
            Result.Error(result.code(), result.errorBody())
        }
    }

    /**
     * Same Response-to-Result mapping as the episode link call, so a 204 with no body and a 404
     * both come back as Error carrying 204 or 404.
     */
    suspend fun getMovieDownloadLink(
        contentId: Long,
        qualityId: Long
    ): Result<MovieDownloadLinkResponse> {
        val result: Response<MovieDownloadLinkResponse> =
            apiService.getMovieDownloadLink(contentId, qualityId)
        return if (result.isSuccessful) {
            if (result.body() != null)
                Result.Success(result.body()!!)
            else
                Result.Error(result.code(), result.errorBody())
        } else {
            Result.Error(result.code(), result.errorBody())
        }
    }

    /**
     * Returns the Retrofit Response unmapped, so callers must check isSuccessful and a null body
     * themselves; ids is passed to getPlaylists as given.
     */
    suspend fun getPlayLists(
        page: Int,
        pageSize: Int,
        ids: ArrayList<String>
    ): Response<GetPlayListsResponse> {
        return apiService.getPlaylists(page, pageSize, ids)
    }

}
