/*
 * Turns each loading state of a paged category request into changes on the owning fragment, which
 * holds the shared state: page, pageSize, endReached, adapter, loadedCount and the binding. A
 * Loading result sets endReached and shows the animation view, while Success and Error clear
 * endReached and hide the animation again. On Success the list is rebuilt as CategoryContent
 * items, then either installed in a new CategoryAdapter when page is 0 or appended to the existing
 * adapter. On Error a later page is stepped back and an error dialog is shown.
 */
package app.movie.category.fragment

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.movie.category.adapter.CategoryAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.movie.CategoryContent
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TabContentObserver(val owner: MovieMoreCategoryFragment)
    : Observer<Any?> {
    override fun onChanged(result: Any?) {

        // Any value that is not a Result throws ClassCastException here; after the cast the when
        // branches can treat it as a Result.
        result as Result<*>

        when (result) {

            is Result.Success<*> -> {
                owner.endReached = false
                ViewUtils.hide(owner.binding.animationView)
                val response = result.data as GetTabMoreSectionsResponse?
                if (response != null) {
                    response.count?.let {
                        owner.loadedCount = it.toLong()
                    }
                    response.list?.let {

                        val gson = Gson()
                        // Serialising the raw list and parsing it back with a TypeToken yields
                        // typed CategoryContent items, whatever element type the response holds.
                        val contents = gson.fromJson<List<CategoryContent>>(
                            gson.toJson(it),
                            object : TypeToken<List<CategoryContent>>() {}.type
                        )

                        if (owner.page == 0) {
                            CategoryAdapter(contents as ArrayList<CategoryContent>, owner).also { adapter ->
                                owner.adapter = adapter
                                owner.binding.gridView.setAdapter(adapter)
                            }
                        } else {
                            owner.adapter?.apply {
                                val newContents = contents as ArrayList<CategoryContent>
                                val oldSize = this.items.size
                                this.items.addAll(newContents)
                                // Example: with 20 items shown and 10 received, oldSize is 20, so
                                // positions 20 to 29 are reported as inserted; if no adapter
                                // exists yet, nothing is appended.
                                this.notifyItemRangeInserted(oldSize, newContents.size)
                            }
                        }
                    }
                    // Focus is requested 100 ms later on the main looper, for a first page only.
                    if (owner.page == 0) Handler(Looper.getMainLooper()).postDelayed(FocusRequestTask(owner), 100)
                }
            }

            is Result.Error<*> -> {
                owner.endReached = false
                // A later page that failed steps page back, so the next scroll requests it again.
                if (owner.page > 0) owner.page -= owner.pageSize
                ViewUtils.hide(owner.binding.animationView)
                DialogHelper.showErrorForFragment(
                    owner,
                    result.code,
                    result.errorResponseBody,
                    result.exception
                )
            }

            is Result.Loading<*> -> {
                owner.endReached = true
                ViewUtils.show(owner.binding.animationView)
            }
        }
    }
}
