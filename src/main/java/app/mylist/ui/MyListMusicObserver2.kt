/*
 * Handles a music-list Result for MyListMusicFragment. On success it shows the playlists passed
 * in, keeps only entities typed "music-content", turns them into MusicContentParcelable objects
 * and binds them to a one-row grid. On error it reports through DialogHelper and still shows the
 * playlists. Loading and unknown values return early, so only success and error hide the loading
 * animation.
 */
package app.mylist.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.core.resource.DialogHelper
import app.core.resource.Result
import app.home.carousel.MusicAdapter
import app.store.more.fetch.ViewUtils
import app.snap.ToastMessages
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable
import com.fennolin.torletra.data.model.remote.response.GetPlayListsResponse
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse
import com.fennolin.torletra.tv.nl.R

/**
 * The playlists are captured when the observer is built and are shown with either a success or an
 * error result.
 */
internal class MyListMusicObserver2(
    private val fragment: MyListMusicFragment,
    private val playlistsResponse: GetPlayListsResponse?
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        when (result) {
            is Result.Success<*> -> {
                // A data object of any other type makes this cast throw ClassCastException.
                val resultData = result.data as MyListMusicResponse?
                if (resultData != null) {
                    playlistsResponse?.playlists?.takeIf { it.isNotEmpty() }?.let {
                        fragment.showPlaylists(it, playlistsResponse.count)
                    }

                    val list = resultData.entities.orEmpty().filter {
                        it.type == "music-content"
                    }

                    // The response count is stored as a Long in lastPlaylistId.
                    resultData.count?.let {
                        fragment.lastPlaylistId = it.toLong()
                    }

                    if (list.isNotEmpty()) {
                        // Only fields present on the content overwrite the parcelable's defaults
                        val musicList = list.map {
                            MusicContentParcelable().apply {
                                link = ""
                                it.content?.id?.let { contentId -> id = contentId.toLong() }
                                it.content?.imageUrl?.let { url -> imageUrl = url }
                                it.content?.duration?.let { length -> duration = length.toInt() }
                                it.content?.nameFa?.let { nameFa -> name = nameFa }
                                it.content?.agents?.let { contentAgents -> agents = contentAgents }
                            }
                        }
                        fragment.binding.secondText.visibility = View.VISIBLE
                        // Appended, not replaced: two successful results of 3 entities each leave
                        // 6 in musicEntities.
                        fragment.musicEntities.addAll(list)

                        fragment.binding.firstGrid.setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        fragment.binding.firstGrid.setNumRows(1)
                        // The adapter and the listener each get their own ArrayList copy.
                        fragment.musicAdapter = MusicAdapter(
                            ArrayList(list), MusicItemSelectedListener(fragment, ArrayList(musicList)), fragment.activity as Context, false
                        )
                        fragment.binding.firstGrid.adapter = fragment.musicAdapter
                        fragment.binding.firstGrid.visibility = View.VISIBLE
                        fragment.requestFocusOn(fragment.binding.firstGrid)
                    }
                }
            }
            is Result.Error<*> -> {
                DialogHelper.showErrorForFragment(
                    fragment,
                    result.code,
                    result.errorResponseBody,
                    result.exception
                )

                playlistsResponse?.playlists?.takeIf { it.isNotEmpty() }?.let {
                    fragment.showPlaylists(it, playlistsResponse.count)
                }

                // A 504 adds a timeout toast on top of the DialogHelper report.
                if (result.code == 504)
                    ToastMessages.helper.showUnsuccessfulToastDefaults(ViewUtils.context.getString(R.string.server_timeout_error))
            }
            is Result.Loading<*> -> return
            else -> return
        }
        ViewUtils.hide(fragment.binding.lottieAnimationView)
    }
}
