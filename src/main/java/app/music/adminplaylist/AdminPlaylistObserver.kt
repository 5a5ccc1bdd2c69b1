/*
 * Turns each state of a paged admin playlist section request into UI changes on
 * MoreAdminPlaylistFragment: the loader, the isLoaded flag, the grid adapter and the error dialog.
 * On success it stores the server count, converts the raw list to AdminPlaylistContent, and either
 * builds a fresh adapter or appends to the current one, based on the view model's currentPage.
 */
package app.music.adminplaylist

import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.music.AdminPlaylistContent
import com.fennolin.torletra.data.model.remote.response.GetTabMoreSectionsResponse
import com.google.gson.Gson

class AdminPlaylistObserver(private val owner: MoreAdminPlaylistFragment) :
    Observer<Result<GetTabMoreSectionsResponse>> {


    override fun onChanged(value: Result<GetTabMoreSectionsResponse>) {


        when (value) {
            is Result.Success -> {
                // isLoaded is true only between a Loading state and the next Success or Error.
                owner.isLoaded = false
                ViewUtils.hide(owner.binding.loader)

                value.data?.let {

                    // A null count leaves the earlier offsetTime unchanged.
                    it.count?.let { total ->

                        owner.offsetTime = total.toLong()

                    }

                    it.list?.let { hashtagList ->

                        val converter = Gson()
                        // Serializing and re-parsing with the type token turns the loosely typed
                        // list into AdminPlaylistContent objects.
                        val json = converter.toJson(hashtagList)
                        val response = converter.fromJson<List<AdminPlaylistContent>>(
                            json, AdminPlaylistContentListType().type
                        )

                        // Page 0 replaces the adapter and rebinds the grid, dropping any earlier
                        // items.
                        if (owner.viewModel.currentPage == 0) {
                            owner.adapter = AdminPlaylistAdapter(
                                owner.entityId,
                                owner.title,
                                response as ArrayList<AdminPlaylistContent>,
                                owner
                            )
                            owner.binding.gridView.adapter = owner.adapter

                        } else {

                            // If no adapter exists yet, items from a later page are discarded.
                            owner.adapter?.let { it1 ->

                                val newContent = response as ArrayList<AdminPlaylistContent>
                                val previousSize = it1.items.size
                                it1.items.addAll(newContent)
                                // With 20 items held and 10 arriving, positions 20 through 29 are
                                // reported as inserted.
                                it1.notifyItemRangeInserted(
                                    previousSize,
                                    newContent.size
                                )

                            }

                        }

                    }

                    // Runs whenever data is non-null, even if list was null.
                    owner.requestFocusOn(owner.binding.gridView)


                }

            }

            is Result.Loading -> {
                owner.isLoaded = true
                ViewUtils.show(owner.binding.loader)
            }

            is Result.Error -> {
                owner.isLoaded = false
                ViewUtils.hide(owner.binding.loader)

                // Only this branch shows a dialog, passing the code, error body and exception.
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
