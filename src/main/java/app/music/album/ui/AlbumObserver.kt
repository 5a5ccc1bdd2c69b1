/*
 * Applies each state of a paged album section request to MusicMoreAlbumFragment: loader
 * visibility, the isLastPage flag, the album adapter and the error dialog. On success it records
 * the total count, converts the list to AlbumContent, creates the adapter for page 0 or appends
 * for later pages, then moves focus to the first grid row after a short delay.
 */
package app.music.album.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.music.AlbumContent
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.google.gson.Gson
import ui.music.morealbums.adapter.AlbumAdapter

class AlbumObserver(private val owner: MusicMoreAlbumFragment) :
    Observer<Result<GetTabMoreSectionsResponse>> {


    override fun onChanged(value: Result<GetTabMoreSectionsResponse>) {


        when (value) {
            is Result.Success -> {
                // isLastPage is true only while a request is loading, and is reset by both Success
                // and Error.
                owner.isLastPage = false
                ViewUtils.hide(owner.binding.loader)

                value.data?.let {

                    // A null count keeps the earlier totalCount.
                    it.count?.let { total ->

                        owner.totalCount = total.toLong()

                    }

                    it.list?.let { hashtagList ->

                        val converter = Gson()
                        val json = converter.toJson(hashtagList)
                        // The JSON round trip with the type token rebuilds the list as typed
                        // AlbumContent objects.
                        val response = converter.fromJson<List<AlbumContent>>(
                            json, AlbumListTypeToken().type
                        )

                        // A first page replaces the adapter and its data, so any items held before
                        // are lost.
                        if (owner.getViewModel().currentPage == 0) {

                            owner.adapter = AlbumAdapter(
                                owner.albumId,
                                owner.albumTitle,
                                response as ArrayList<AlbumContent>,
                                owner
                            )
                            owner.binding.gridView.adapter = owner.adapter

                        } else {

                            // Without an existing adapter, a later page is dropped.
                            owner.adapter?.let { it1 ->

                                val newContent = response as ArrayList<AlbumContent>
                                val previousSize = it1.albums.size
                                it1.albums.addAll(newContent)
                                // With 30 albums held and 15 new, positions 30 to 44 are announced
                                // as inserted.
                                it1.notifyItemRangeInserted(
                                    previousSize,
                                    newContent.size
                                )

                            }

                        }

                    }

                    val mainLooper = Looper.getMainLooper()
                    // The focus request runs on the main thread 100 ms later, after the grid has
                    // had a chance to bind its first row.
                    Handler(mainLooper).postDelayed({
                        // Within the delay the fragment may be detached or its view destroyed, so
                        // the callback stops before touching binding.
                        if (!owner.isAdded || owner.isDetached || owner.context == null || owner.view == null) return@postDelayed
                        // If position FIRST_POSITION has no bound view holder, nothing gets focus.
                        owner.binding.gridView.findViewHolderForAdapterPosition(MusicMoreAlbumFragment.FIRST_POSITION)
                            ?.itemView?.requestFocus()
                    }, 100)


                }

            }

            is Result.Loading -> {
                owner.isLastPage = true
                ViewUtils.show(owner.binding.loader)
            }

            is Result.Error -> {
                owner.isLastPage = false
                ViewUtils.hide(owner.binding.loader)

                DialogHelper.showErrorForFragment(
                    owner,
                    value.code,
                    value.errorResponseBody,
                    value.exception
                )

            }
        }
    }

}
