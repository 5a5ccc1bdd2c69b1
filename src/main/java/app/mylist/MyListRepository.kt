package app.mylist

import app.core.resource.TorletraApi
import app.tv.box.data.remote.Result
import com.fennolin.torletra.data.model.remote.response.EpisodeDownloadLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.data.model.remote.response.MovieDownloadLinkResponse
import com.fennolin.torletra.data.model.remote.response.MyListBoughtVideosResponse
import o.a0

class MyListRepository(private val apiService: TorletraApi) {

    /**
     * Yields Success only when result.a() holds and result.b is non-null. Both failure paths build
     * the same Error from result.a.d and result.c.
     */
    suspend fun getBoughtVideos(contentType: List<String>, pageIndex: Int, pageSize: Int): Result<MyListBoughtVideosResponse> {
        val result: a0<MyListBoughtVideosResponse> =
            apiService.getPurchasedVideos(contentType, pageIndex, pageSize)
        return if (result.a()) {
            if (result.b != null)
                Result.Success(result.b)
            else
                Result.Error(result.a.d, result.c)
        } else {
            Result.Error(result.a.d, result.c)
        }
    }

    /**
     * Mapped the same way as getBoughtVideos, so a null result.b is an Error even when result.a()
     * is true.
     */
    suspend fun getEpisodeDownloadLink(
        contentId: Long,
        seasonId: Long,
        episodeId: Long,
        qualityId: Long
    ): Result<EpisodeDownloadLinkResponse> {
        val result: a0<EpisodeDownloadLinkResponse> =
            apiService.getEpisodeDownloadLink(contentId, seasonId, episodeId, qualityId)
        return if (result.a()) {
            if (result.b != null)
                Result.Success(result.b)
            else
                Result.Error(result.a.d, result.c)
        } else {
            Result.Error(result.a.d, result.c)
        }
    }

    /**
     * Same mapping again, so callers never get a Success that holds null.
     */
    suspend fun getMovieDownloadLink(
        contentId: Long,
        qualityId: Long
    ): Result<MovieDownloadLinkResponse> {
        val result: a0<MovieDownloadLinkResponse> =
            apiService.getMovieDownloadLink(contentId, qualityId)
        return if (result.a()) {
            if (result.b != null)
                Result.Success(result.b)
            else
                Result.Error(result.a.d, result.c)
        } else {
            Result.Error(result.a.d, result.c)
        }
    }

    /**
     * Unlike the other calls, this returns the raw a0 without mapping it, so callers must check it
     * themselves.
     */
    suspend fun getPlayLists(
        page: Int,
        pageSize: Int,
        ids: ArrayList<String>
    ): a0<GetPlayListsResponse> {
        return apiService.getPlaylists(page, pageSize, ids)
    }

}
