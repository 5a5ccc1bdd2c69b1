/*
 * Reacts to paged results of a category listing and updates the owning MovieMoreListFragment's
 * loader, loading flag, total count and grid. The fragment's offset picks the case: at offset 0
 * the converted items replace allContent and a new MovieMoreListAdapter is attached, otherwise
 * they are appended to the existing list and the adapter is told only about the inserted range.
 * Loading shows the loader and sets isLoading; success and error hide it and clear the flag.
 */
package app.movie.moreepisodes.observer

import app.core.resource.Result
import app.core.resource.DialogHelper
import app.movie.list.adapter.MovieMoreListAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.movie.VideoContent
import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MoreListByCategoryObserver(private val owner: MovieMoreListFragment) : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(response: Any?) {
        when (response) {
            is Result.Success<*> -> {
                owner.isLoading = false
                ViewUtils.hide(owner.binding.loader)
                (response.data as GetMoreListByCategoryResponse?)?.run {
                    count?.run {
                        owner.totalCount = toLong()
                    }
                    contents?.let { contentList ->
                        val items = Gson().run {
                            // Gson round-trips the response contents through JSON to turn them
                            // into VideoContent objects, whatever element type the response model
                            // declares.
                            fromJson<List<VideoContent>>(toJson(contentList), object : TypeToken<List<VideoContent>>() {}.type)
                        }
                        // Offset 0 means a first page, so the list and adapter are rebuilt instead
                        // of appended to.
                        if (owner.offset == 0){
                            // The adapter is built on this same list instance, so later appends
                            // through allContent change what the adapter shows.
                            owner.allContent = items as ArrayList<VideoContent>
                            owner.adapter = MovieMoreListAdapter(owner.allContent!!, owner)
                            owner.binding.verticalGrid.adapter = owner.adapter
                        }else{
                            // Read before addAll so it marks the first inserted position; with 20
                            // items held and 10 new ones, the insertion is reported at position 20
                            // with count 10.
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
                owner.isLoading = false
                ViewUtils.hide(owner.binding.loader)
                // The error code, body and exception are all handed to DialogHelper together.
                DialogHelper.showErrorForFragment(owner, response.code, response.errorResponseBody, response.exception)
            }
            is Result.Loading<*> -> {
                owner.isLoading = true
                ViewUtils.show(owner.binding.loader)
            }
        }
    }

}
