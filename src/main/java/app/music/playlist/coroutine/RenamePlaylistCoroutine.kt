/*
 * Renames one playlist by sending the request to the repository, posting Loading to updateResult
 * first and then the returned Success or Error.
 */
package app.music.playlist.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.data.model.remote.request.SendRenamePlaylistRequest
import com.fennolin.torletra.ui.music.edit_delete_list.view_model.EditDeletePlaylistViewModel

internal suspend fun EditDeletePlaylistViewModel.renamePlaylistCoroutine(
    playlistId: Long,
    request: SendRenamePlaylistRequest
) {
    try {
        updateResult.postValue(Result.Loading())
        val result = repository.renamePlaylist(playlistId, request)
        // Other result kinds post nothing, so Loading stays the latest value.
        if (result is Result.Success || result is Result.Error)
            updateResult.postValue(result)
    } catch (ex: Exception) {
        val message = ex.message.toString()
        // Error logging is enabled only for the "debug" build
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }
        // Any exception from the repository call replaces the pending Loading with an Error.
        updateResult.postValue(Result.Error(exception = ex))
    }
}
