/*
 * Wraps calls on TorletraApi in suspend functions that turn each returned Retrofit Response into
 * the app's Result type. Every method takes the same path. It calls the api once with its
 * arguments unchanged. It yields Result.Success with the parsed body when the status is 2xx and a
 * body is present, and Result.Error with the status code and error body otherwise. No state is
 * kept between calls beyond the shared api instance, so the methods need no particular call order.
 */
package app.data.music

import com.fennolin.torletra.data.model.remote.request.AddBookmarkRequest
import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest
import com.fennolin.torletra.data.model.remote.request.DataUsageRequest
import com.fennolin.torletra.data.model.remote.response.AddBookmarkResponse
import com.fennolin.torletra.data.model.remote.response.DataUsageResponse
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.data.model.remote.response.GetAlbumResponse
import com.fennolin.torletra.data.model.remote.response.GetAudioBookLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetAudioBookResponse
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetMusicLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetMusicRecommenderResponse
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.data.model.remote.response.GetPlaylistResponse
import com.fennolin.torletra.data.model.remote.response.GetPodcastLinkResponse
import com.fennolin.torletra.data.model.remote.response.GetPodcastResponse
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse
import app.core.resource.TorletraApi
import app.core.resource.Result

/**
 * Holds only the injected api, with no caching, retry or model mapping, so callers receive the
 * remote response classes as they are.
 */
class MusicMiddleRepository(
    private val apiService: TorletraApi
) {

    /**
     * Fetches one content item's detail by id. The mapping below is repeated in every method of
     * this class, so a change to error handling has to be made in each copy.
     */
    suspend fun getMusicInfo(
        track: Long
    ): Result<GetContentDetailResponse> {
        // There is no try/catch here, so anything the api call throws, such as a Retrofit
        // IOException on network failure, reaches the caller instead of becoming Result.Error.
        val rp = apiService.getContentDetail(track)

        // isSuccessful is true only for codes 200..299. Example: a 404 skips to the outer else and
        // yields Result.Error(404, errorBody).
        return if (rp.isSuccessful) {
            // A 2xx reply with no body, such as 204, takes the inner else and becomes Result.Error
            // carrying that 2xx code. Retrofit's errorBody() is null for successful responses, so
            // the error body in that case is null. body() is read twice, but Retrofit returns the
            // same stored object, so the !! after the null check holds.
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Same mapping as getMusicInfo, for an audiobook track fetched by id.
     */
    suspend fun getAudioBook(
        track: Long
    ): Result<GetAudioBookResponse> {
        val rp = apiService.getAudioBookTrack(track)

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Fetches the link for an audiobook track through a separate endpoint from getAudioBook, so
     * track data and link are two requests.
     */
    suspend fun getAudioBookLink(
        track: Long
    ): Result<GetAudioBookLinkResponse> {
        val rp = apiService.getAudioBookLink(track)

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Same mapping, for a podcast track by id.
     */
    suspend fun getPodcast(
        track: Long
    ): Result<GetPodcastResponse> {
        val rp = apiService.getPodcastTrack(track)

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Podcast counterpart of getAudioBookLink.
     */
    suspend fun getPodcastLink(
        track: Long
    ): Result<GetPodcastLinkResponse> {
        val rp = apiService.getPodcastLink(track)

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Calls getMusicLink with the track id and returns GetMusicLinkResponse, whatever the
     * recommend in the method name suggests.
     */
    suspend fun getRecommendMusicLink(
        track: Long
    ): Result<GetMusicLinkResponse> {
        val rp = apiService.getMusicLink(track)

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * page and size are forwarded without validation, so the server decides what out-of-range
     * values return.
     */
    suspend fun getMusicRecommender(
        id: Long,
        page: Int,
        size: Int
    ): Result<GetMusicRecommenderResponse> {
        val rp = apiService.getMusicRecommendations(
            id,
            page,
            size
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    suspend fun getTabMoreSections(
        tabId: Long,
        sectionId: Long,
        page: Int,
        size: Int
    ): Result<GetTabMoreSectionsResponse> {
        // Arguments are positional. tabId and sectionId are both Long, and page and size are both
        // Int, so swapping either pair still compiles but queries the wrong thing.
        val rp = apiService.getTabMoreSections(
            tabId,
            sectionId,
            page,
            size
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    suspend fun getPlayList(
        trackId: Long,
        page: Int,
        size: Int
    ): Result<GetPlaylistResponse> {
        // trackId goes in as the first argument of getPlaylistEntities, ahead of page and size.
        val rp = apiService.getPlaylistEntities(
            trackId,
            page,
            size
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    suspend fun getBookmark(
        page: Int,
        size: Int,
        option: ArrayList<String>
    ): Result<GetPlayListsResponse> {
        // Despite the method name, this queries getPlaylists. option is forwarded as given, and
        // its values are interpreted by the api.
        val rp = apiService.getPlaylists(
            page,
            size,
            option
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    suspend fun getAlbum(
        trackId: Long
    ): Result<GetAlbumResponse> {
        // Looks up an album by a track id and applies the same success and error mapping.
        val rp = apiService.getAlbum(
            trackId
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * order may be null. filter and order are forwarded unchanged, together with page and size.
     */
    suspend fun getMyListMusic(
        filter: List<String>,
        order: String?,
        page: Int,
        size: Int
    ): Result<MyListMusicResponse> {
        val rp = apiService.getMyMusicActivities(
            filter,
            order,
            page,
            size
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Removes entityId from bookmarkId via removePlaylistEntity. For EmptyResponse methods, a 2xx
     * reply with no body maps to Error as shown in getMusicInfo. Callers see Success only when the
     * server sends a body the converter can parse.
     */
    suspend fun deleteBookmarkItem(
        bookmarkId: Long,
        entityId: Long
    ): Result<EmptyResponse> {
        val rp = apiService.removePlaylistEntity(
            bookmarkId,
            entityId
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Mirror of deleteBookmarkItem, using addPlaylistEntity with the same two ids in the same
     * order.
     */
    suspend fun addBookmarkItem(
        bookmarkId: Long,
        entityId: Long
    ): Result<EmptyResponse> {
        val rp = apiService.addPlaylistEntity(
            bookmarkId,
            entityId
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Reads the activity state recorded for a track. favPost and disFavPost change that state.
     */
    suspend fun getContentActivity(
        trackId: Long
    ): Result<GetContentActivityResponse> {
        val rp = apiService.getContentActivity(
            trackId
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }
    /**
     * Sends request to addContentActivity for the track. disFavPost takes the same arguments and
     * differs only in calling deleteContentActivity.
     */
    suspend fun favPost(
        trackId: Long,
        request: ContentActivityRequest
    ): Result<EmptyResponse> {
        val rp = apiService.addContentActivity(
            trackId,
            request
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Sends the same kind of request to deleteContentActivity. A bodiless 2xx reply is again
     * reported as Error.
     */
    suspend fun disFavPost(
        trackId: Long,
        request: ContentActivityRequest
    ): Result<EmptyResponse> {
        val rp = apiService.deleteContentActivity(
            trackId,
            request
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Sends the usage report and returns the server's DataUsageResponse on success.
     */
    suspend fun postDataUsage(
        request: DataUsageRequest
    ): Result<DataUsageResponse> {
        val rp = apiService.reportDataUsage(
            request
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }

    /**
     * Creates a bookmark from body and returns AddBookmarkResponse. addBookmarkItem instead takes
     * a bookmark id and an entity id.
     */
    suspend fun addBookmark(
        body: AddBookmarkRequest
    ): Result<AddBookmarkResponse> {
        val rp = apiService.addBookmark(
            body
        )

        return if (rp.isSuccessful) {
            if (rp.body() != null) Result.Success(rp.body()!!)
            else Result.Error(rp.code(), rp.errorBody())
        } else Result.Error(rp.code(), rp.errorBody())
    }
}
