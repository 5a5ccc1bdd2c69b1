/*
 * Handles Result updates for the tab-more list on MusicMoreListFragment, paging on
 * viewModel.tabMorePage and reading the response's list field. It runs alongside
 * MusicListObserver, which pages on categoryPage. Loading sets isRequesting and shows
 * loadingAnimation, and Success and Error clear the flag and hide the animation. Success converts
 * the list into MusicContentResponse items, installs a new MusicMoreListAdapter on verticalList
 * for page 0 and hands later pages to addItems. Errors are shown through DialogHelper.
 */
package app.music.more.list.fragment

import android.os.Handler
import android.os.Looper
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.music.more.list.adapter.MusicMoreListAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.music.MusicContentResponse
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import androidx.lifecycle.Observer
import com.google.gson.Gson

class MusicPagingObserver(private val fragment: MusicMoreListFragment) : Observer<Any> {
    override fun onChanged(obj: Any) {
        // A value that is not a Result makes this cast throw, so the observed LiveData must emit
        // only Result.
        val result = obj as Result<*>
        val position = MusicMoreListFragment.firstRowIndex
        when (result) {
            is Result.Success -> {
                fragment.isRequesting = false
                ViewUtils.hide(fragment.binding.loadingAnimation)
                val response = result.data as GetTabMoreSectionsResponse?
                if (response != null) {
                    response.count?.let {
                        // totalItems is shared with MusicListObserver; a null count here leaves
                        // whatever either observer last stored.
                        fragment.totalItems = it.toLong()
                    }
                    response.list?.let { listRaw ->
                        val jsonConverter = Gson()
                        // The raw list goes to JSON and back through MusicContentListTypeToken's
                        // type to become typed MusicContentResponse objects.
                        val getGson = jsonConverter.toJson(listRaw)
                        val type = MusicContentListTypeToken().type
                        val contentList =
                            jsonConverter.fromJson(getGson, type) as List<MusicContentResponse>
                        // Page 0 swaps in a new adapter and replaces any list already shown,
                        // including one MusicListObserver built.
                        if (fragment.viewModel.tabMorePage == 0) {
                            fragment.adapter = MusicMoreListAdapter(
                                contentList as ArrayList<MusicContentResponse>,
                                fragment
                            ).also { adapter ->
                                fragment.binding.verticalList.adapter = adapter
                            }
                        } else {
                            fragment.adapter?.addItems(contentList as ArrayList<MusicContentResponse>)
                        }
                    }
                    val mainLooper = Looper.getMainLooper()
                    val handler = Handler(mainLooper)
                    // Posted 100 ms later on the main looper, and only when the response is
                    // non-null and a first page.
                    if (fragment.viewModel.tabMorePage == 0) handler.postDelayed(FirstRowFocusTask(fragment), 100.toLong())
                }
            }
            is Result.Error -> {
                // Errors clear isRequesting too, so the flag returns to false after any finished
                // request.
                fragment.isRequesting = false
                ViewUtils.hide(fragment.binding.loadingAnimation)
                DialogHelper.showErrorForFragment(
                    fragment,
                    result.code,
                    result.errorResponseBody,
                    result.exception
                )
            }
            is Result.Loading -> {
                fragment.isRequesting = true
                ViewUtils.show(fragment.binding.loadingAnimation)
            }
        }
    }
}
