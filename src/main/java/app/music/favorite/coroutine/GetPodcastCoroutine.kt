/*
 * Fetches a single podcast by id for the view model, publishing Loading to podcastLiveData before
 * the suspending repository call and then its outcome.
 */
package app.music.favorite.coroutine

import android.util.Log
import app.core.resource.Result
import com.fennolin.torletra.ui.music.middle_page.view_model.MusicMiddleViewModel

 class GetPodcastCoroutine(private val viewModel: MusicMiddleViewModel, private val id: Long) {
      suspend operator fun invoke() {
          try {
              viewModel.podcastLiveData.value =
                  Result.Loading()
              val resource = viewModel.repository.getPodcast(id)
              // Other result types are ignored, leaving Loading in place.
              if (resource is Result.Success || resource is Result.Error) {
                  viewModel.podcastLiveData.value = resource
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
         // Calling toString on the nullable message turns a missing exception or message into the
         // string "null" rather than throwing.
         val content = e?.message.toString()
         if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
             Log.e("AppTag", content)
         }
         viewModel.podcastLiveData.value = Result.Error(
             code,
             null,
             e,
             type
         )
     }


 }
