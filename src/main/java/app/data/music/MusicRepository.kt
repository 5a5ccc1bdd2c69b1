/*
 * Puts the playlist, tab, section, person and content-list endpoints of the API behind suspend
 * calls that all follow one pattern: call the endpoint, then return Success when the status is
 * successful and a body is present, otherwise Error with the status code and error body. Only
 * getTabs reshapes the body; every other method returns it as received. The methods do not depend
 * on one another and share no state beyond the API instance.
 */
package app.data.music

import app.core.resource.TorletraApi
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.SendRenamePlaylistRequest
import com.fennolin.torletra.data.model.remote.response.EmptyResponse
import com.fennolin.torletra.data.model.remote.response.GetContentsByPersonResponse
import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse
import com.fennolin.torletra.data.model.remote.response.GetPersonDetailResponse
import com.fennolin.torletra.data.model.remote.response.GetRelatedContentsResponse
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse
import com.fennolin.torletra.data.model.remote.response.Tab
import com.fennolin.torletra.data.model.remote.response.GetTabsResponseKt

class MusicRepository(private val apiService: TorletraApi) {

    /**
     * Deleting by id gives Success only if the server sends a body, so an empty successful reply
     * becomes Error.
     */
    suspend fun deletePlaylist(id: Long): Result<EmptyResponse> {
        val response = apiService.deletePlaylist(id)
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Result.Success(result)
            }
        }
        // a.d is the HTTP status code, c the error body
        return Result.Error(response.code(), response.errorBody())
    }

    /**
     * Queries the related-contents endpoint by content type and content id, and passes page and
     * size through unchanged for paging.
     */
    suspend fun getAlbums(
        type: Long,
        contentId: String,
        page: Int,
        size: Int,
    ): Result<GetRelatedContentsResponse> {
        val response = apiService.getRelatedContents(type, contentId, page, size)
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Result.Success(result)
            }
        }
        return Result.Error(response.code(), response.errorBody())
    }

    /**
     * The person id, the list of type strings and the sort key go to the server as given, since
     * nothing here checks them, including an empty list.
     */
    suspend fun getContentsByPerson(
        id: Long,
        type: ArrayList<String>,
        sortBy: String,
        page: Int,
        size: Int,
    ): Result<GetContentsByPersonResponse> {
        val response = apiService.getContentsByPerson(id,type,sortBy,page, size)
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Result.Success(result)
            }
        }
        return Result.Error(response.code(), response.errorBody())
    }

    /**
     * Lists more items of a category named by its short name, and forwards sortBy, page and size
     * as received.
     */
    suspend fun getMovieListByCategory(
        shortName: String,
        sortBy: String,
        page: Int,
        size: Int,
    ): Result<GetMoreListByCategoryResponse> {
        val response = apiService.getMoreListByCategory(shortName, sortBy, page, size)
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Result.Success(result)
            }
        }
        return Result.Error(response.code(), response.errorBody())
    }

    suspend fun getPersonDetail(personID: Long): Result<GetPersonDetailResponse> {
        val response = apiService.getPersonDetail(personID)
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Result.Success(result)
            }
        }
        return Result.Error(response.code(), response.errorBody())
    }

    /**
     * Pages through more entries of one section inside a tab, so both ids are needed to address
     * it.
     */
    suspend fun getTabMoreSections(
        tabId: Long,
        sectionId: Long,
        page: Int,
        size: Int,
    ): Result<GetTabMoreSectionsResponse> {
        val response = apiService.getTabMoreSections(tabId, sectionId, page, size)

        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Result.Success(result)

            }
        }

        return Result.Error(response.code(), response.errorBody())
    }

    /**
     * Returns the sections of a single tab in one call, with no paging arguments.
     */
    suspend fun getTabSections(tabId: Long): Result<GetTabSectionsResponse> {
        val response = apiService.getTabSections(tabId)

        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Result.Success(result)

            }
        }

        return Result.Error(response.code(), response.errorBody())
    }


    /**
     * tabType may be null and is forwarded without any default being put in its place.
     */
    suspend fun getTabs(tabType: String?): Result<ArrayList<Tab>> {
        val response = apiService.getTabs(tabType)

        if (response.isSuccessful) {
            // The body is converted to a list of Tab by toTabsForAudioContent, the only mapping
            // step in this class.
            response.body()?.let { result ->
                return Result.Success(GetTabsResponseKt.toTabsForAudioContent(result))
            }
        }

        return Result.Error(response.code(), response.errorBody())
    }

    /**
     * The rename payload is sent unchanged with the playlist id, and as with deletePlaylist,
     * success needs a non-null EmptyResponse body.
     */
    suspend fun renamePlaylist(
        id: Long,
        sendRenamePlaylistRequest: SendRenamePlaylistRequest,
    ): Result<EmptyResponse> {
        val response = apiService.renamePlaylist(id, sendRenamePlaylistRequest)
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return Result.Success(result)
            }
        }
        return Result.Error(response.code(), response.errorBody())
    }
}
