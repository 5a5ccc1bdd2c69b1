/*
 * Fetches the artist's person detail and reports progress through personDetailLiveData: Loading is
 * posted first, then the repository's Success or Error, or an Error wrapping any exception thrown
 * on the way.
 */
package app.music.artist.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.music.artist.view_model.MusicArtistViewModel

internal suspend fun MusicArtistViewModel.getPersonDetailCoroutine() {
    try {
        personDetailLiveData.postValue(Result.Loading())
        val result = repository.getPersonDetail(artistId)
        // Any other result kind posts nothing, so Loading stays the latest value.
        when (result) {
            is Result.Success -> {
                // Runs only on success, and before the detail itself is posted.
                getAlbums(0, true)
                personDetailLiveData.postValue(result)
            }
            is Result.Error -> {
                personDetailLiveData.postValue(result)
            }
            else ->{}
        }
    } catch (ex: Exception) {
        val message = ex.message.toString()
        // Error logging is enabled only for the "debug" build
        if ("tvNonLauncher".equals("debug", true)) {
            Log.e("AppTag", message)
        }
        personDetailLiveData.postValue(Result.Error(exception = ex))
    }
}
