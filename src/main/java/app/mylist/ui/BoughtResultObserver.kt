/*
 * Applies each state of the bought-videos request to the fragment. Loading shows the animation and
 * marks a refresh. Error hides it and passes the code, body and exception to DialogHelper. Success
 * hides it, links each video to its local download record, fills or extends the list and restarts
 * download-progress polling. The observer writes views and fragment fields directly, so it must
 * run on the main thread.
 */
package app.mylist.ui

import android.app.DownloadManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.home.carousel.MyListBoughtMovieAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.remote.response.MyListBoughtVideosResponse
import androidx.lifecycle.Observer

class BoughtResultObserver(
    private val fragment: MyListMovieBoughtFragment
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        // A value that is not a Result makes this cast throw.
        val result = data as Result<*>?
        when (result) {
            is Result.Success<*> -> {
                fragment.isRefreshing = false
                ViewUtils.hide(fragment.binding.lottieAnimationView)
                val response = result.data as MyListBoughtVideosResponse?
                response?.also {
                    // A null count leaves lastUpdateTime unchanged.
                    it.count?.also { size -> fragment.lastUpdateTime = size.toLong() }
                    val entities = it.entities
                    // An empty page skips the adapter and polling steps, but focus still moves to
                    // the list.
                    if (entities.size != 0) {
                        // Attach the local download state to each bought video
                        for (entity in entities) {
                            // The content and its id must be non-null, or !! throws. If a download
                            // record exists, its startTime becomes downloadId. If none exists,
                            // downloadId and downloadedPercent are cleared.
                            val downloadedVideo = fragment.viewModel.getDownloadedVideo(entity.content?.id!!)
                            if (downloadedVideo != null) {
                                entity.content!!.downloadId = downloadedVideo.startTime
                            } else {
                                entity.content!!.downloadId = null
                                entity.content!!.downloadedPercent = null
                            }
                        }
                        // Page 0 builds a new adapter. A later page is appended to the existing
                        // adapter's qualities list. For example, with 20 items held and 10 new
                        // ones, this calls notifyItemRangeInserted(20, 10).
                        if (fragment.viewModel.page == 0) {
                            fragment.adapter = MyListBoughtMovieAdapter(fragment, entities, fragment)
                            fragment.binding.recyclerView.adapter = fragment.adapter
                            fragment.binding.recyclerView.visibility = View.VISIBLE
                        } else {
                            fragment.adapter?.also { adap ->
                                val qualities = adap.qualities
                                val size = qualities.size
                                qualities.addAll(entities)
                                adap.notifyItemRangeInserted(size, entities.size)
                            }
                        }
                        fragment.downloadManager = ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as (DownloadManager)
                        // Restart the download progress polling on the main thread
                        fragment.handler?.also { handler ->
                            handler.removeCallbacks(fragment.downloadProgressPoller)
                        }
                        // The old handler's callbacks are removed first, so a second successful
                        // load does not leave two pollers running.
                        fragment.handler = Handler(Looper.getMainLooper())
                        // A delay of 0 starts the poller on the next pass of the main loop instead
                        // of running it inline.
                        fragment.handler!!.postDelayed(fragment.downloadProgressPoller, 0)
                    }
                    fragment.requestFocusOn(fragment.binding.recyclerView)
                }
            }
            is Result.Error<*> -> {
                fragment.isRefreshing = false
                ViewUtils.hide(fragment.binding.lottieAnimationView)
                DialogHelper.showErrorForFragment(
                    fragment,
                    result.code,
                    result.errorResponseBody,
                    result.exception
                )
            }
            is Result.Loading<*> -> {
                fragment.isRefreshing = true
                ViewUtils.show(fragment.binding.lottieAnimationView)
            }
            null -> {}
        }
    }
}
