/*
 * Applies Result updates for a category content list to MusicMoreListFragment, paging on
 * viewModel.categoryPage and reading the response's contents field. Loading sets isRequesting and
 * shows loadingAnimation, and Success and Error clear the flag and hide the animation. Success
 * parses contents into MusicContentResponse items, creates a MusicMoreListAdapter on page 0 and
 * passes later pages to the adapter's addItems. MusicPagingObserver writes the same adapter and
 * verticalList, so whichever observer delivers a page 0 replaces the adapter.
 */
package app.music.more.list.fragment

import android.os.Handler
import android.os.Looper
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.music.more.list.adapter.MusicMoreListAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.music.MusicContentResponse
import com.fennolin.torletra.data.model.remote.response.GetMoreListByCategoryResponse
import androidx.lifecycle.Observer
import com.google.gson.Gson

class MusicListObserver(private val fragment: MusicMoreListFragment) : Observer<Any> {
    override fun onChanged(obj: Any) {
        // Emitted values must be Result instances; other types throw ClassCastException here.
        val result = obj as Result<*>
        val position = MusicMoreListFragment.firstRowIndex
        when (result) {
            is Result.Success -> {
                fragment.isRequesting = false
                ViewUtils.hide(fragment.binding.loadingAnimation)
                val response = result.data as GetMoreListByCategoryResponse?
                if (response != null) {
                    response.count?.let {
                        // Updated only when count is present; otherwise totalItems keeps its
                        // earlier value.
                        fragment.totalItems = it.toLong()
                    }
                    response.contents?.let { rawList ->
                        val jsonConverter = Gson()
                        // Serializing and then parsing with MusicContentListToken's type converts
                        // the raw contents into typed MusicContentResponse objects.
                        val getGson = jsonConverter.toJson(rawList)
                        val type = MusicContentListToken().type
                        val contentList =
                            jsonConverter.fromJson(getGson, type) as List<MusicContentResponse>
                        // Page 0 means a fresh list, so a new adapter is built and attached
                        // instead of appending.
                        if (fragment.viewModel.categoryPage == 0) {
                            fragment.adapter = MusicMoreListAdapter(
                                contentList as ArrayList<MusicContentResponse>,
                                fragment
                            ).also { adapter ->
                                fragment.binding.verticalList.adapter = adapter
                            }
                        } else {
                            // When no adapter has been created yet, this call is skipped and the
                            // page's items are not shown.
                            fragment.adapter?.addItems(contentList as ArrayList<MusicContentResponse>)
                        }
                    }
                    val mainLooper = Looper.getMainLooper()
                    val handler = Handler(mainLooper)
                    // Runs 100 ms later on the main thread whenever the response is a non-null
                    // first page, including when contents is null.
                    if (fragment.viewModel.categoryPage == 0) handler.postDelayed(FirstRowFocusRunnable(fragment), 100.toLong())
                }
            }
            is Result.Error -> {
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
