/*
 * Loads one album by id for the shared view model. invoke first publishes a loading state to
 * albumLiveData and then suspends on the repository. Observers then see either the returned
 * Success or Error, or, if the call throws, an Error built by handleError.
 */
package app.music.favorite.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel

 class GetAlbumCoroutine(private val viewModel: MusicMiddleViewModel, private val id: Long) {
      suspend operator fun invoke() {
          try {
              viewModel.albumLiveData.value = Result.Loading()
              val resource = viewModel.repository.getAlbum(id)
              // Any other result type is not published, so albumLiveData keeps the Loading value
              // set above.
              if (resource is Result.Success || resource is Result.Error) {
                  viewModel.albumLiveData.value = resource
              }
          } catch (ex: Exception) {
              handleError(e = ex)
          }
      }

     private fun handleError(
         code: Int? = null,
         message: String? = null,
         e: Exception? = null, type:Int = 3,
     ) {
         val content = e?.message.toString()
         if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
             Log.e("AppTag", content)
         }
         viewModel.albumLiveData.value = Result.Error(
             code,
             null,
             e,
             type
         )
     }


 }
