/*
 * Applies each state of a favorite-music page request to MusicMoreFragment by writing its public
 * fields and binding directly. Loading sets isLoading and shows the loader. Success clears both,
 * updates totalCount, and either installs a new adapter for the first page or appends to the
 * current one. Error clears them, steps pageIndex back and shows an error dialog.
 */
package app.mylist.ui

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.home.carousel.MusicAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.my_list.MusicEntity
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse

class MusicMoreObserver(
    private val fragment: MusicMoreFragment
) : Observer<Result<MyListMusicResponse>> {

    override fun onChanged(resource: Result<MyListMusicResponse>) {
        when (resource) {
            is Result.Success -> {
                fragment.isLoading = false
                ViewUtils.hide(fragment.binding.loaderMyListMusicMore)

                // When there is no data, the loader is already hidden, but the title, list and
                // adapter stay as they were.
                val response = resource.data ?: return
                val newList = response.entities
                fragment.totalCount = response.count?.toLong() ?: fragment.totalCount

                fragment.binding.txtMyListMusicMoreTitle.visibility = View.VISIBLE
                fragment.musicEntities = newList

                // The first page replaces the empty adapter that fetchMusic installed on refresh,
                // so the grid then shows exactly this response.
                if (fragment.pageIndex == MusicMoreFragment.INITIAL_PAGE) {
                    fragment.musicAdapter =
                        MusicAdapter(newList, fragment, fragment.activity as Context, true)
                    fragment.binding.rvMyListMusicMore.adapter = fragment.musicAdapter
                } else {
                    fragment.musicAdapter?.apply {
                        val newContents = newList as ArrayList<MusicEntity>
                        val previousSize = data.size
                        data.addAll(newContents)
                        // items is rebuilt from data so that onPosition, which reads items, sees
                        // every loaded page; with 50 entries shown and 50 new ones, the insert is
                        // reported at position 50 for 50 items.
                        items.clear()
                        items.addAll(data)
                        notifyItemRangeInserted(previousSize, newContents.size)
                    }
                }
            }

            is Result.Error -> {
                fragment.isLoading = false
                // A later page that failed steps pageIndex back, so the next scroll requests it
                // again.
                if (fragment.pageIndex > 0) fragment.pageIndex -= fragment.pageSize
                ViewUtils.hide(fragment.binding.loaderMyListMusicMore)
                DialogHelper.showErrorForFragment(
                    fragment,
                    resource.code,
                    resource.errorResponseBody,
                    resource.exception
                )
            }

            is Result.Loading -> {
                fragment.isLoading = true
                ViewUtils.show(fragment.binding.loaderMyListMusicMore)
            }
        }
    }
}
