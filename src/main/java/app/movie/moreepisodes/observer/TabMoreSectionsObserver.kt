/*
 * Handles paged results of a tab's more-sections request for the owning MovieMoreListFragment,
 * following the same steps as the category observer but reading the response's list field. Loading
 * shows the loader and sets isLoading, while success and error hide it and clear the flag, and
 * errors go to DialogHelper. On success the total count is stored, the sections are converted to
 * VideoContent, and they either replace the grid's data when offset is 0 or are appended with a
 * range notification.
 */
package app.movie.moreepisodes.observer

import app.core.resource.Result
import app.core.resource.DialogHelper
import app.movie.list.adapter.MovieMoreListAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.movie.VideoContent
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TabMoreSectionsObserver(private val owner: MovieMoreListFragment) : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(response: Any?) {
        when (response) {
            is Result.Success<*> -> {
                ViewUtils.hide(owner.binding.loader)
                owner.isLoading = false
                (response.data as GetTabMoreSectionsResponse?)?.run {
                    count?.run {
                        owner.totalCount = toLong()
                    }
                    // A null list leaves the grid unchanged, though the count above may already
                    // have been updated.
                    list?.let { sections ->
                        val items = Gson().run {
                            // The JSON round trip converts the sections into VideoContent objects
                            // for the adapter.
                            fromJson<List<VideoContent>>(toJson(sections), object : TypeToken<List<VideoContent>>() {}.type)
                        }
                        if (owner.offset == 0){
                            owner.allContent = items as ArrayList<VideoContent>
                            // Sharing allContent with the adapter lets the append branch change
                            // the list in place.
                            owner.adapter = MovieMoreListAdapter(owner.allContent!!, owner)
                            owner.binding.verticalGrid.adapter = owner.adapter
                        }else{
                            // Taken before appending: holding 40 items and receiving 20 notifies
                            // positions 40 to 59.
                            val itemCount = owner.allContent?.size
                            owner.allContent?.run {
                                addAll(items as ArrayList<VideoContent>)
                            }
                            owner.adapter?.run {
                                notifyItemRangeInserted(itemCount!!, items.size)
                            }
                        }
                    }
                }
            }
            is Result.Error<*> -> {
                ViewUtils.hide(owner.binding.loader)
                owner.isLoading = false
                DialogHelper.showErrorForFragment(owner, response.code, response.errorResponseBody, response.exception)
            }
            is Result.Loading<*> -> {
                ViewUtils.show(owner.binding.loader)
                owner.isLoading = true
            }
        }
    }

}
