/*
 * Handles the favorite audiobook and podcast response for MyListPodcastFragment, together with the
 * playlists and index passed in at construction. Loading returns at once and leaves the lottieLock
 * loader showing. Error shows a dialog, and a Success with data updates favoriteCount, converts
 * each entity into a MusicContentParcelable, and either fills and focuses the hList1 row or
 * focuses hList2 when there are no entries. The pending playlists are shown on both paths, and the
 * loader is hidden after either.
 */
package app.mylist.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.home.carousel.AudioBookPodcastAdapter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable
import com.fennolin.torletra.data.model.others.my_list.Playlist
import com.fennolin.torletra.data.model.remote.response.MyListAudioBookResponse

class PodcastObserver(
    private val fragment: MyListPodcastFragment,
    private val pendingPlaylist: ArrayList<Playlist>?,
    private val pendingIndex: Long?
) : Observer<Result<MyListAudioBookResponse>> {

    override fun onChanged(resource: Result<MyListAudioBookResponse>) {
        when (resource) {
            is Result.Loading -> {
                // Returning here skips the loader hide at the end, so the loader stays up until a
                // Success or Error arrives.
                return
            }

            is Result.Error -> {
                DialogHelper.showErrorForFragment(
                    fragment,
                    resource.code,
                    resource.errorResponseBody,
                    resource.exception
                )

                // show playlists if available
                pendingPlaylist?.let {
                    fragment.showPlaylists(it, pendingIndex)
                }
            }

            is Result.Success -> {
                val response = resource.data
                if (response != null) {
                    // show playlists if available
                    pendingPlaylist?.let {
                        fragment.showPlaylists(it, pendingIndex)
                    }

                    val entities = response.entities
                    // When the count is missing, the previous favoriteCount is kept.
                    fragment.favoriteCount = response.count?.toLong() ?: fragment.favoriteCount

                    if (!entities.isNullOrEmpty()) {
                        // map entities to MusicContentParcelable
                        entities.forEach { entity ->
                            val parcelable = MusicContentParcelable().apply {
                                link = ""
                                // Each field is copied only when both content and that field are
                                // present, so absent values keep the defaults of
                                // MusicContentParcelable.
                                entity.content?.id?.let { id = it.toLong() }
                                entity.content?.imageUrl?.let { imageUrl = it }
                                entity.content?.duration?.let { duration = it.toLong().toInt() }
                                entity.content?.nameFa?.let { name = it }
                                entity.content?.agents?.let { agents = it }
                            }
                            // favoriteMusic and entities are only appended to here, so repeated
                            // successes add up, while the adapter gets only this response's
                            // entities.
                            fragment.favoriteMusic.add(parcelable)
                        }

                        // show podcasts section
                        fragment.binding.txtItem2.visibility = View.VISIBLE
                        fragment.entities.addAll(entities)

                        // hList1 becomes a single row whose height wraps its content, and a new
                        // adapter replaces any earlier one.
                        fragment.binding.hList1.apply {
                            setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            setNumRows(1)
                            fragment.audioBookAdapter =
                                AudioBookPodcastAdapter(entities, fragment, fragment.activity as Context)
                            adapter = fragment.audioBookAdapter
                            visibility = View.VISIBLE
                        }

                        fragment.requestFocusOn(fragment.binding.hList1)
                    } else {
                        // no podcasts: focus the playlist row instead
                        fragment.requestFocusOn(fragment.binding.hList2)
                    }
                }
            }
        }

        // hide loader after a success or an error
        ViewUtils.hide(fragment.binding.lottieLock)
    }
}
