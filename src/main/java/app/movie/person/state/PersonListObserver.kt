/*
 * Feeds Result updates for a paged artist grid into MusicMoreArtistFragment, using Person items
 * and ArtistAdapter. Loading sets endReached and shows the loader, and Success and Error both
 * clear it and hide the loader. On Success, page 0 builds a new ArtistAdapter from the fragment's
 * contentId, artistName and the parsed list and installs it in gridView. Later pages append to
 * musicAdapter.modelArrayList instead. Error results go to DialogHelper for display.
 */
package app.movie.person.state

import android.os.Handler
import android.os.Looper
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.music.moreartist.ui.ArtistAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.movie.Person
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import androidx.lifecycle.Observer
import com.google.gson.Gson

class PersonListObserver(private val fragment: MusicMoreArtistFragment) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        // The observed LiveData must carry Result values; any other type fails this cast.
        val result = obj as Result<*>
        when (result) {
            is Result.Success -> {
                fragment.endReached = false
                ViewUtils.hide(fragment.binding.loader)
                val response = result.data as GetTabMoreSectionsResponse?
                if (response != null) {
                    response.count?.let {
                        // Only a present count overwrites totalCount; null keeps the last known
                        // total.
                        fragment.totalCount = it.toLong()
                    }
                    response.list?.let { listRaw ->
                        val jsonConverter = Gson()
                        // The Gson round trip re-reads the raw list as Person objects, using the
                        // type held by PersonListType.
                        val getGson = jsonConverter.toJson(listRaw)
                        val type = PersonListType().type
                        val contentList = jsonConverter.fromJson(getGson, type) as List<Person>
                        if (fragment.getViewModel().currentPage == 0) {
                            val musicMoreArtistAdapter = ArtistAdapter(
                                fragment.contentId,
                                fragment.artistName,
                                contentList as ArrayList<Person>,
                                fragment
                            )
                            // Keeping the adapter on the fragment is what lets later pages reach
                            // it in the else branch.
                            fragment.musicAdapter = musicMoreArtistAdapter
                            fragment.binding.gridView.adapter = musicMoreArtistAdapter
                        } else {
                            fragment.musicAdapter?.let { musicAdapter ->
                                val sizeOfCurrentList = musicAdapter.modelArrayList.size
                                musicAdapter.modelArrayList.addAll(contentList as ArrayList<Person>)
                                // notify the adapter of the appended range
                                musicAdapter.notifyItemRangeInserted(sizeOfCurrentList, contentList.size)
                            }
                        }
                    }
                    // Focus is posted 100 ms later on the main thread for any non-null first-page
                    // response, even when list is null.
                    val mainLooper = Looper.getMainLooper()
                    val handler = Handler(mainLooper)
                    val runnable = FirstRowFocusTask(fragment)
                    if (fragment.getViewModel().currentPage == 0) handler.postDelayed(runnable, 100.toLong())
                }
            }
            is Result.Error -> {
                // An error clears endReached just as a success does, so the flag does not stay set
                // after a failed request.
                fragment.endReached = false
                ViewUtils.hide(fragment.binding.loader)
                DialogHelper.showErrorForFragment(
                    fragment,
                    result.code,
                    result.errorResponseBody,
                    result.exception
                )
            }
            is Result.Loading -> {
                fragment.endReached = true
                ViewUtils.show(fragment.binding.loader)
            }
        }
    }
}
