/*
 * Wraps the content, comment, channel, tab and purchase endpoints of TorletraApi in suspend
 * functions, each making exactly one api call and mapping its response to a Result the caller can
 * branch on. Arguments go to apiService unchanged, and the response body comes back either as is
 * or, in likeComment, disLikeComment and getTabs, through a converter from LikeCommentResponseKt
 * or GetTabsResponseKt. The only state is the apiService reference, so nothing in this class
 * depends on the order in which its methods are called. getTabMoreSections is the one method that
 * hands back the api's own return value without wrapping it in Result.
 */
package app.repository.movie

import app.core.resource.TorletraApi
import app.core.resource.Result
import com.fennolin.torletra.data.model.others.movie.LikeMovieComment
import com.fennolin.torletra.data.model.remote.request.AddCommentRequest
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.data.model.remote.request.DataUsageRequest
import com.fennolin.torletra.data.model.remote.request.DisLikeCommentRequest
import com.fennolin.torletra.data.model.remote.request.DisLikePostRequest
import com.fennolin.torletra.data.model.remote.request.LikeCommentRequest
import com.fennolin.torletra.data.model.remote.request.LikePostRequest
import com.fennolin.torletra.data.model.remote.response.AddCommentResponse
import com.fennolin.torletra.data.model.remote.response.BuyContentResponse
import com.fennolin.torletra.data.model.remote.response.DataUsageResponse
import com.fennolin.torletra.data.model.remote.response.DisLikePostResponse
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.data.model.remote.response.EpisodeDownloadLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetChannelScheduleResponse
import com.fennolin.torletra.data.model.remote.response.GetChannelsResponse
import com.fennolin.torletra.data.model.remote.response.GetCommentsResponse
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetEpisodesResponse
import com.fennolin.torletra.data.model.remote.response.GetMovieLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetRelatedContentsResponse
import com.fennolin.torletra.data.model.remote.response.GetSeasonsResponse
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse
import com.fennolin.torletra.data.model.remote.response.GetVideoQualityResponse
import com.fennolin.torletra.data.model.remote.response.LikePostResponse
import com.fennolin.torletra.data.model.remote.response.MovieDownloadLinkResponse
import com.fennolin.torletra.data.model.remote.response.Tab
import com.fennolin.torletra.data.model.remote.response.TvLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetTabsResponseKt
import com.fennolin.torletra.data.model.remote.response.LikeCommentResponseKt

/**
 * Turns each TorletraApi call into a Result. Success needs both a 2xx status and a non-null body.
 * Any other outcome becomes Result.Error with the HTTP code and the raw error body. Nothing here
 * catches exceptions, so a network failure or conversion error thrown by apiService reaches the
 * caller's coroutine as is.
 */
class MovieRepository(
    val apiService: TorletraApi
) {
    /**
     * Sends a like for postId inside boxId; the two ids and the request go to apiService.likePost
     * in that order, and the parsed LikePostResponse is returned without conversion.
     */
    suspend fun likePost(
        boxId: Long,
        postId: Long,
        request: LikePostRequest
    ): Result<LikePostResponse> {
        val response = apiService.likePost(boxId, postId, request)
        // isSuccessful is true for status 200 through 299, so a 304, for example, skips this block
        // and reaches the final return.
        if (response.isSuccessful) {
            // The elvis operator covers a 2xx reply whose body is null: with status 204, say, let
            // is skipped and Result.Error(204, ...) is returned, so an Error can carry a 2xx code.
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // Reached for every status outside 2xx; a 401, for example, yields Result.Error(401,
        // errorBody) with the error body passed on unread for the caller to parse.
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Posts the DataUsageRequest through apiService.reportDataUsage and returns the
     * DataUsageResponse unchanged, using the same two-branch mapping as likePost in compact form.
     */
    suspend fun postDataUsage(request: DataUsageRequest): Result<DataUsageResponse> {
        val response = apiService.reportDataUsage(request)
        if (response.isSuccessful) {
            return response.body()?.let { Result.Success(it) }
                ?: Result.Error(response.code(), response.errorBody())
        }
        return Result.Error(response.code(), response.errorBody())
    }

    /**
     * Records an activity on contentId through addContentActivity; success still requires a parsed
     * EmptyResponse body, not just a 2xx status.
     */
    suspend fun setContentActivity(
        contentId: Long,
        request: ContentActivityRequest
    ): Result<EmptyResponse> {
        val response = apiService.addContentActivity(contentId, request)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Posts a comment; no id parameter is taken here, so any target of the comment has to travel
     * inside AddCommentRequest.
     */
    suspend fun addComment(request: AddCommentRequest): Result<AddCommentResponse> {
        val response = apiService.addComment(request)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Buys contentId with no request body; a refused purchase comes back as Result.Error with the
     * server status, for example Result.Error(402, errorBody) for a 402.
     */
    suspend fun buyContent(
        contentId: Long
    ): Result<BuyContentResponse> {
        val response = apiService.buyContent(contentId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Counterpart of setContentActivity: the same contentId and ContentActivityRequest go to
     * apiService.deleteContentActivity, and success again needs an EmptyResponse body.
     */
    suspend fun deleteContentActivity(
        contentId: Long,
        request: ContentActivityRequest
    ): Result<EmptyResponse> {
        val response = apiService.deleteContentActivity(contentId, request)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Sends a dislike for commentId and returns a LikeMovieComment built from the reply rather
     * than the raw response; position is not sent to the server and only passes through to the
     * converter.
     */
    suspend fun disLikeComment(
        commentId: Long,
        request: DisLikeCommentRequest,
        position: Int
    ): Result<LikeMovieComment> {
        val response = apiService.dislikeComment(commentId, request)
        if (response.isSuccessful) {
            return response.body()?.let {
                // request.active!! throws NullPointerException if active is null, and only after
                // the server call has already succeeded, so active must be set before calling; the
                // converter receives the body, position and active in that order.
                Result.Success(LikeCommentResponseKt.toLikeMovieComment(it, position, request.active!!))
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Dislikes postId in boxId; unlike disLikeComment it returns the parsed DisLikePostResponse
     * directly, with no conversion.
     */
    suspend fun disLikePost(
        boxId: Long,
        postId: Long,
        request: DisLikePostRequest
    ): Result<DisLikePostResponse> {
        val response = apiService.dislikePost(boxId, postId, request)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Fetches the schedule of channelId; epgId may be null and is forwarded as null, leaving the
     * api declaration to decide how that is sent.
     */
    suspend fun getChannelSchedule(
        channelId: Long,
        epgId: Long?
    ): Result<GetChannelScheduleResponse> {
        val response = apiService.getChannelSchedule(channelId, epgId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(),
            response.errorBody()
        )
    }

    /**
     * All five filters are forwarded positionally as page, count, type, query and order; nothing
     * here checks ranges, so a page or count of 0 reaches the server unchanged.
     */
    suspend fun getChannels(
        page: Int,
        count: Int,
        type: String,
        query: String,
        order: String
    ): Result<GetChannelsResponse> {
        val response = apiService.getChannels(page, count, type, query, order)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(),
            response.errorBody()
        )
    }

    /**
     * Pages through the comments of contentId; page and count go to the api unvalidated, and each
     * page is a separate call with its own Result.
     */
    suspend fun getComments(
        contentId: Long,
        page: Int,
        count: Int
    ): Result<GetCommentsResponse> {
        val response = apiService.getComments(contentId, page, count)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Reads the activity state for contentId, the same id that setContentActivity and
     * deleteContentActivity write to.
     */
    suspend fun getContentActivity(
        contentId: Long
    ): Result<GetContentActivityResponse> {
        val response = apiService.getContentActivity(contentId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Loads the detail of one content; the trailing comma after contentId is legal Kotlin and adds
     * no parameter.
     */
    suspend fun getContentDetail(
        contentId: Long,
    ): Result<GetContentDetailResponse> {
        val response = apiService.getContentDetail(contentId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Requests a download link for one episode in one quality; all four ids are Long and
     * positional, so swapping seasonNumber and episodeId still compiles but asks for a different
     * episode.
     */
    suspend fun getEpisodeDownloadLink(
        seriesId: Long,
        seasonNumber: Long,
        episodeId: Long,
        qualityId: Long
    ): Result<EpisodeDownloadLinkResponse> {
        val response = apiService.getEpisodeDownloadLink(seriesId, seasonNumber, episodeId, qualityId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Lists the qualities of one episode through getSeriesVideoQualities; it returns the same
     * GetVideoQualityResponse type as getMovieQualities, so one handler can serve both.
     */
    suspend fun getEpisodeQualities(
        seriesId: Long,
        seasonNumber: Long,
        episodeId : Long
    ): Result<GetVideoQualityResponse> {
        val response = apiService.getSeriesVideoQualities(seriesId, seasonNumber, episodeId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * sortOrder defaults to asc, so getEpisodes(7, 1, 1, 20) sends seriesId 7, season 1, page 1,
     * count 20 and asc; any other string is passed on unchecked.
     */
    suspend fun getEpisodes(
        seriesId: Long,
        season: Long,
        page: Int,
        count: Int,
        sortOrder: String = "asc"
    ): Result<GetEpisodesResponse> {
        val response = apiService.getSeriesEpisodes(seriesId, season, page, count, sortOrder)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        return Result.Error(
            response.code(),
            response.errorBody()
        )
    }

    /**
     * Movie counterpart of getEpisodeDownloadLink, needing only movieId and qualityId.
     */
    suspend fun getMovieDownloadLink(
        movieId: Long,
        qualityId: Long
    ): Result<MovieDownloadLinkResponse> {
        val response = apiService.getMovieDownloadLink(movieId, qualityId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Takes contentId as a String, unlike the Long ids elsewhere in this class, and forwards it
     * unchanged to apiService.getMovieLink.
     */
    suspend fun getMovieLink(
        contentId: String
    ): Result<GetMovieLinkResponse> {
        val response = apiService.getMovieLink(contentId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Lists the qualities of a movie by its Long contentId through getMovieVideoQualities.
     */
    suspend fun getMovieQualities(
        contentId: Long
    ): Result<GetVideoQualityResponse> {
        val response = apiService.getMovieVideoQualities(contentId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Loads the detail of one person by personId in a single unpaged call with the same mapping as
     * the other methods.
     */
    suspend fun getPersonDetail(
        personId: Long
    ): Result<GetPersonDetailResponse> {
        val response = apiService.getPersonDetail(personId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * contentType is a free-form String passed on as is; page and count step through the related
     * list one call at a time.
     */
    suspend fun getRelatedContents(
        contentId: Long,
        contentType: String,
        page: Int,
        count: Int
    ): Result<GetRelatedContentsResponse> {
        val response = apiService.getRelatedContents(contentId, contentType, page, count)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Fetches the seasons of seriesId in one unpaged call.
     */
    suspend fun getSeasons(
        seriesId: Long
    ): Result<GetSeasonsResponse> {
        val response = apiService.getSeasons(seriesId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Forwards scheduleId, runTime and movieLink, all Strings, to getSeriesEpisodeLink in that
     * order; the reply is parsed as GetMovieLinkResponse, the same type getMovieLink returns.
     */
    suspend fun getSeriesLink(
        scheduleId: String,
        runTime: String,
        movieLink: String
    ): Result<GetMovieLinkResponse> {
        val response = apiService.getSeriesEpisodeLink(scheduleId, runTime, movieLink)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Expression body: the return type is whatever apiService.getTabMoreSections declares, with no
     * Result mapping, so the caller must check status and body itself.
     */
    suspend fun getTabMoreSections(
        tabId: Long,
        type: Long,
        page: Int,
        count: Int
    ) = apiService.getTabMoreSections(tabId, type, page, count)

    /**
     * Loads the sections of one tab; compare getTabMoreSections, which takes tabId, type, page and
     * count and leaves its response unwrapped.
     */
    suspend fun getTabSections(
        tabId: Long
    ): Result<GetTabSectionsResponse> {
        val response = apiService.getTabSections(tabId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Returns the tab list itself rather than the response: on success the body is turned into
     * ArrayList<Tab> by GetTabsResponseKt.toTabsForVideoContent.
     */
    suspend fun getTabs(
        type: String
    ): Result<ArrayList<Tab>> {
        val response = apiService.getTabs(type)
        if (response.isSuccessful) {
            return response.body()?.let {
                // The converter runs only when the body is non-null, and anything it throws
                // escapes this method because no try block surrounds it.
                Result.Success(GetTabsResponseKt.toTabsForVideoContent(it))
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Asks for a link for contentId; a null epgId is forwarded as is, the same convention as
     * getChannelSchedule.
     */
    suspend fun getTvLink(
        contentId: Long,
        epgId: Long?
    ): Result<TvLinkResponse> {
        val response = apiService.getTvLink(contentId, epgId)
        if (response.isSuccessful) {
            return response.body()?.let {
                Result.Success(it)
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // return if something has gone wrong
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

    /**
     * Same flow as disLikeComment, but through apiService.likeComment with a LikeCommentRequest;
     * the same converter and position pass-through produce the LikeMovieComment.
     */
    suspend fun likeComment(
        commentId: Long,
        request: LikeCommentRequest,
        position: Int
    ): Result<LikeMovieComment> {
        val response = apiService.likeComment(commentId, request)
        if (response.isSuccessful) {
            return response.body()?.let {
                // active must be non-null on the request; a null throws NullPointerException here
                // after the like was already accepted, and position is only handed to the
                // converter.
                Result.Success(LikeCommentResponseKt.toLikeMovieComment(it, position, request.active!!))
            } ?: Result.Error(
                response.code(),
                response.errorBody()
            )
        }

        // Non-2xx path; the error body is handed on unread, so reading it is up to the caller.
        return Result.Error(
            response.code(), response.errorBody()
        )
    }

}
