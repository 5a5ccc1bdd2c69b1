/*
 * Reacts to each Result emitted for a paged category grid by copying it onto the fragment. Loading
 * sets exhausted and shows the loader, and both Success and Error clear exhausted and hide the
 * loader. A Success turns the response's raw list into CategoryContent items through a Gson round
 * trip. It then builds a fresh CategoryAdapter for page 0, or appends to the existing adapter for
 * later pages. Errors go to DialogHelper, and all state written here lives on the fragment.
 */
package app.movie.category.state

import android.os.Handler
import android.os.Looper
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.music.morecategory.adapter.CategoryAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.movie.CategoryContent
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import androidx.lifecycle.Observer
import com.google.gson.Gson

class CategoryListObserver(private val fragment: MusicMoreCategoryFragment) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        // Every emitted value must be a Result; anything else fails this cast with
        // ClassCastException.
        val result = obj as Result<*>
        val position = MusicMoreCategoryFragment.DEFAULT_OFFSET
        when (result) {
            is Result.Success -> {
                fragment.exhausted = false
                ViewUtils.hide(fragment.binding.loader)
                val response = result.data as GetTabMoreSectionsResponse?
                if (response != null) {
                    // A missing count leaves loadedCount at its previous value rather than
                    // resetting it.
                    response.count?.let {
                        fragment.loadedCount = it.toLong()
                    }
                    response.list?.let { rawList ->
                        val jsonConverter = Gson()
                        // Serializing and re-parsing with the token's type turns whatever element
                        // objects the response holds into typed CategoryContent instances.
                        val json = jsonConverter.toJson(rawList)
                        val type = CategoryContentListType().type
                        val contentList = jsonConverter.fromJson(json, type) as List<CategoryContent>
                        // Page 0 replaces the adapter outright, so a refresh discards earlier
                        // pages instead of appending to them.
                        if (fragment.getViewModel().currentPage == 0) {
                            fragment.adapter = CategoryAdapter(
                                contentList as ArrayList<CategoryContent>,
                                fragment
                            ).also {
                                fragment.binding.gridView.adapter = it
                            }
                        } else {
                            fragment.adapter?.let { adapter ->
                                val index = adapter.items.size
                                adapter.items.addAll(contentList as ArrayList<CategoryContent>)
                                // notify the adapter of the appended range
                                adapter.notifyItemRangeInserted(index, contentList.size)
                            }
                        }
                    }
                    // The focus task waits 100 ms on the main looper, for a first page only, and a
                    // null response skips it.
                    val mainLooper = Looper.getMainLooper()
                    val handler = Handler(mainLooper)
                    val runnable = CategoryFocusRunnable(fragment)
                    if (fragment.getViewModel().currentPage == 0) handler.postDelayed(runnable, 100.toLong())
                }
            }
            is Result.Error -> {
                fragment.exhausted = false
                ViewUtils.hide(fragment.binding.loader)
                DialogHelper.showErrorForFragment(
                    fragment,
                    result.code,
                    result.errorResponseBody,
                    result.exception
                )
            }
            is Result.Loading -> {
                fragment.exhausted = true
                ViewUtils.show(fragment.binding.loader)
            }
        }
    }
}
