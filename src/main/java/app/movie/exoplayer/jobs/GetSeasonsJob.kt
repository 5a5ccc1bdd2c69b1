/*
 * Loads the seasons for a numeric movie id and posts Loading, then the repository's Error or
 * Success unchanged, onto seasonsResult; a thrown exception becomes an Error there instead.
 */
package app.movie.exoplayer.jobs

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.movie.exoplayer.viewmodel.ExoViewModel

suspend fun getSeasonsJob(viewModel: ExoViewModel, movieId: Long) {
    try {

        viewModel.seasonsResult.postValue(Result.Loading())

        val result = viewModel.repository.getSeasons(movieId)

        // Any other Result subtype posts nothing, so Loading stays the last value observers were
        // given.
        when (result) {
            is Result.Error -> viewModel.seasonsResult.postValue(result)
            is Result.Success -> viewModel.seasonsResult.postValue(result)
            else -> return
        }

    } catch (error: Exception) {
        error.message.toString().apply {
            // Logs only in the debug variant
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) Log.e("AppTag", this)
            viewModel.seasonsResult.postValue(Result.Error(exception = error))
        }
    }
}
