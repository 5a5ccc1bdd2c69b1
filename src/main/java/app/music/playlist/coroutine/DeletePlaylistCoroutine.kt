/*
 * Deletes one playlist by id and reports through deleteResult: Loading, then the repository's
 * Success or Error; a thrown exception is caught and posted as an Error.
 */
package app.music.playlist.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.music.edit_delete_list.view_model.EditDeletePlaylistViewModel

internal suspend fun EditDeletePlaylistViewModel.deletePlaylistCoroutine(playlistId: Long) {
    try {
        deleteResult.postValue(Result.Loading())
        val result = repository.deletePlaylist(playlistId)
        // Other result kinds post nothing, so Loading stays the latest value.
        if (result is Result.Success || result is Result.Error)
            deleteResult.postValue(result)

    } catch (ex: Exception) {
        val message = ex.message.toString()
        // Error logging is enabled only for the "debug" build
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }
        deleteResult.postValue(Result.Error(exception = ex))
    }
}
