/*
 * Fetches one audio book by id and reports each stage through the view model's audioBookLiveData:
 * Loading first, then the repository's outcome.
 */
package app.music.favorite.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel

 class GetAudioBookCoroutine(private val viewModel: MusicMiddleViewModel, private val id: Long) {
      suspend operator fun invoke() {
          try {
              viewModel.audioBookLiveData.value = Result.Loading()
              val resource = viewModel.repository.getAudioBook(id)
              if (resource is Result.Success || resource is Result.Error) {
                  viewModel.audioBookLiveData.value = resource
              }
          } catch (ex: Exception) {
              handleError(e = ex)
          }
      }

     /**
      * Wraps a thrown exception as Result.Error with a null code and message, the exception itself
      * and type 3; for example, an exception thrown by getAudioBook ends up as Error(null, null,
      * ex, 3).
      */
     private fun handleError(
         code: Int? = null,
         message: String? = null,
         e: Exception? = null, type:Int = 3,
     ) {
         val content = e?.message.toString()
         if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
             Log.e("AppTag", content)
         }
         viewModel.audioBookLiveData.value = Result.Error(
             code,
             null,
             e,
             type
         )
     }


 }
